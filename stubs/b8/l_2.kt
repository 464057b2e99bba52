// Stand-in for okio's internal ZipEntry as the zip readers (b8) hold it: entry = okio's ZipEntry (internal), g = the offset of its local header.
package b8

class l_2(@JvmField val entry: Any, @JvmField val g: Long)
