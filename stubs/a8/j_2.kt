// Binds the decompiled name a8.j_2 to okio's ByteString (b(alg) = digest, a = data), as certificatePin calls it.
package a8

import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.security.MessageDigest

typealias j_2 = ByteString

/** ByteString(data) */
operator fun ByteString.Companion.invoke(data: ByteArray): ByteString = data.toByteString()

/** digest(algorithm) */
fun ByteString.b(algorithm: String): ByteString = MessageDigest.getInstance(algorithm).digest(toByteArray()).toByteString()

/** data */
val ByteString.a: ByteArray get() = toByteArray()
