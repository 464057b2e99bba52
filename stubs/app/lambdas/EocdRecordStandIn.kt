// Stand-in for okio's EocdRecord (private in ZipFiles.kt).
package app.lambdas

class EocdRecordStandIn(@JvmField val entryCount: Long, @JvmField val centralDirectoryOffset: Long, @JvmField val commentByteCount: Int)
