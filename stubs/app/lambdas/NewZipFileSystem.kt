// Calls okio's ZipFileSystem(zipPath, fileSystem, entries) (internal: typed as its FileSystem; no comment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.lambdas

import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ZipEntry

fun newZipFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, Any>): FileSystem =
    ZipFileSystem(zipPath, fileSystem, entries as Map<Path, ZipEntry>, null)
