// Stand-in for the decompiled name n.f (an appcompat helper; b(key) removes the entry under the key).
package n

interface f {
    fun b(key: String)
}
