// Binds the decompiled name b8.o_2 to okio's internal ZipFilesKt (a = buildIndex, private: by reflection; b = the hex of a signature; c = readEntry), over the b8.l_2 holders of its ZipEntry.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package b8

import okio.BufferedSource
import okio.Path
import okio.internal.ZipEntry
import okio.internal.readEntry

object o_2 {
    @JvmStatic
    fun a(entries: List<l_2>): Map<Path, Any> =
        Class.forName("okio.internal.ZipFilesKt").getDeclaredMethod("buildIndex", List::class.java)
            .apply { isAccessible = true }.invoke(null, entries.map { it.entry }) as Map<Path, Any>

    @JvmStatic
    fun b(value: Int): String = "0x" + value.toString(16)

    @JvmStatic
    fun c(source: BufferedSource): l_2 {
        val entry: ZipEntry = source.readEntry()
        return l_2(entry, entry.offset)
    }
}
