// Binds the decompiled name d7.a_2 to kotlin.text.Charsets; a = UTF_8.
package d7

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
