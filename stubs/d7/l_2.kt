// Binds the decompiled name d7.l_2 to Kotlin's text functions (p0 = CharSequence.contains(char)).
package d7

object l_2 {
    @JvmStatic
    fun p0(text: CharSequence, char: Char): Boolean = text.contains(char)
}
