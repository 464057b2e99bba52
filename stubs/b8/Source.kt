// Binds okio's BufferedSource and FileHandle members under the names the zip readers (b8) call them: t = readIntLe, y = readShortLe, f = readLongLe, g(n) = readUtf8(n); FileHandle.g(offset) = source(offset).
package b8

import okio.BufferedSource
import okio.FileHandle
import okio.Source

fun BufferedSource.t(): Int = readIntLe()

fun BufferedSource.y(): Short = readShortLe()

fun BufferedSource.f(): Long = readLongLe()

fun BufferedSource.g(byteCount: Long): String = readUtf8(byteCount)

fun FileHandle.g(fileOffset: Long): Source = source(fileOffset)
