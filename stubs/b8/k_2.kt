// Stand-in for okio's internal ResourceFileSystem (its class loader and system file system are private fields): a_3 = classLoader, b = systemFileSystem, d = ROOT.
package b8

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class k_2(@JvmField val a_3: ClassLoader, @JvmField val b: FileSystem) {
    companion object {
        @JvmField
        val d: Path = "/".toPath()
    }
}
