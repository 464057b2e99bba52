// Stand-in for okio ResourceFileSystem's companion (private): a = the jar-root entry filter, keepPath (no .class files), over a b8.l_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b8

import okio.internal.ZipEntry

object j_2 {
    @JvmField
    val a: (Any?) -> Any? = { held -> !((held as l_2).entry as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true) }
}
