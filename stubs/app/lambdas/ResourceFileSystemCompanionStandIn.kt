// Stand-in for okio ResourceFileSystem's companion (private): keepPath = the jar-root entry filter (no .class files), over a ZipEntryHolder.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas

import okio.internal.ZipEntry

object ResourceFileSystemCompanionStandIn {
    @JvmField
    val keepPath: (Any?) -> Any? = { held -> !((held as ZipEntryHolder).entry as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true) }
}
