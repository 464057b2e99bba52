// Binds the decompiled name x6.a_2 (R8 static merge) to the library functions it holds (F = okio checkOffsetAndCount).
package x6

object a_2 {
    @JvmStatic
    fun F(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
