// Stand-in for the decompiled name l.p_2 (an appcompat view holding a helper in field d; no single library class found).
package l

interface p_2 {
    val d: Any?
}
