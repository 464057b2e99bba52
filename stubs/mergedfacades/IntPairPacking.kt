// Binds the R8 facade mergedfacades.IntPairPacking in its use as the int-packing helper pack (two ints in one Long, as IntOffset
// and IntSize pack them).
package mergedfacades

object IntPairPacking {
    @JvmStatic
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
