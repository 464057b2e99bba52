// Binds the decompiled name d7.l_2 to kotlin.text.StringsKt; p0 = contains(char).
package d7

object l_2 {
    @JvmStatic
    fun p0(text: CharSequence, char: Char): Boolean = text.contains(char)
}
