// Binds the decompiled name h2.c_2 to Compose's AnnotatedString.Builder; a/g/h are its private text, styleStack and annotations.
package h2

import androidx.compose.ui.text.AnnotatedString

typealias c_2 = AnnotatedString.Builder

private fun AnnotatedString.Builder.field(name: String): Any? =
    AnnotatedString.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** text */
val AnnotatedString.Builder.a: StringBuilder get() = field("text") as StringBuilder

/** styleStack */
@Suppress("UNCHECKED_CAST")
val AnnotatedString.Builder.g: MutableList<Any?> get() = field("styleStack") as MutableList<Any?>

/** annotations */
@Suppress("UNCHECKED_CAST")
val AnnotatedString.Builder.h: MutableList<Any?> get() = field("annotations") as MutableList<Any?>

/** pop(index) */
fun AnnotatedString.Builder.c(index: Int) = pop(index)

/** toAnnotatedString() */
fun AnnotatedString.Builder.d(): AnnotatedString = toAnnotatedString()
