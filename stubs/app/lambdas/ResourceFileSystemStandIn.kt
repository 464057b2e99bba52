// Stand-in for okio's internal ResourceFileSystem (its class loader and system file system are private fields).
package app.lambdas

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class ResourceFileSystemStandIn(@JvmField val classLoader: ClassLoader, @JvmField val systemFileSystem: FileSystem) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}
