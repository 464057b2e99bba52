// Stand-in for okio's internal Base64 alphabet (STANDARD), as certificatePin encodes with it.
package app.habit.ui

object Base64Alphabet {
    @JvmField
    val STANDARD: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
