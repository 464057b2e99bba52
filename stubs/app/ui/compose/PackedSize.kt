// ui-geometry's Size read from a packed size (height = the low 32 bits, width = the high 32 bits, as float bits).
package app.ui.compose

object PackedSize {
    @JvmStatic
    fun height(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())

    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())
}
