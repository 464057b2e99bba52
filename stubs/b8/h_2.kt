// Stand-in for okio's EocdRecord (private in ZipFiles.kt): a = entryCount, b = centralDirectoryOffset, c = commentByteCount.
package b8

class h_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)
