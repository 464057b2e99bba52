// Binds the decompiled name n2.z_2 to ui-text's TextFieldValue (b = selection as its packed Long).
package n2

import androidx.compose.ui.text.input.TextFieldValue

typealias z_2 = TextFieldValue

val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
