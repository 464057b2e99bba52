// Stand-in for okio's internal ZipEntry as the zip readers (SwitchLambda) hold it: entry = okio's ZipEntry (internal), offset = the offset of its local header.
package app.lambdas

class ZipEntryHolder(@JvmField val entry: Any, @JvmField val offset: Long)
