// Stand-in for l0.c1_2, a material3 state class whose field k a lambda returns (not identified).
package l0

open class c1_2 {
    @JvmField
    var k: Any? = null
}
