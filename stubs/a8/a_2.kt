// Binds the decompiled name a8.a_2 to okio's Base64 alphabet (a).
package a8

object a_2 {
    @JvmField
    val a: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
