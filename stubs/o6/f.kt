// Binds the decompiled R8 facade o6.f in its use as the int-packing helper a (two ints in one Long, as IntOffset
// and IntSize pack them).
package o6

object f {
    @JvmStatic
    fun a(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
