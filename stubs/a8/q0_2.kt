// Binds the decompiled name a8.q0_2 to okio's ZipFileSystem(zipPath, fileSystem, entries) (internal: typed as its FileSystem; no comment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package a8

import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ZipEntry

fun q0_2(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, Any>): FileSystem =
    ZipFileSystem(zipPath, fileSystem, entries as Map<Path, ZipEntry>, null)
