// Binds the decompiled name a8.g_2 to okio's Buffer (T = writeInt, c = size, P = writeAll).
package a8

import okio.Buffer

typealias g_2 = Buffer

fun Buffer.T(value: Int) {
    writeInt(value)
}

val Buffer.c: Long get() = size

fun Buffer.P(source: Buffer) {
    writeAll(source)
}
