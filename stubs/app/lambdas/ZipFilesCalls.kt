// Calls into okio's internal ZipFilesKt (buildIndex is private: by reflection; hex = the hex of a signature; readEntry), over the ZipEntryHolder holders of its ZipEntry.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.lambdas

import okio.BufferedSource
import okio.Path
import okio.internal.ZipEntry
import okio.internal.readEntry

object ZipFilesCalls {
    @JvmStatic
    fun buildIndex(entries: List<ZipEntryHolder>): Map<Path, Any> =
        Class.forName("okio.internal.ZipFilesKt").getDeclaredMethod("buildIndex", List::class.java)
            .apply { isAccessible = true }.invoke(null, entries.map { it.entry }) as Map<Path, Any>

    @JvmStatic
    fun hex(value: Int): String = "0x" + value.toString(16)

    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntryHolder {
        val entry: ZipEntry = source.readEntry()
        return ZipEntryHolder(entry, entry.offset)
    }
}
