// Binds the decompiled name g1.f to ui-geometry's Size helpers on a packed size (b = height, d = width).
package g1

object f {
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())

    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
}
