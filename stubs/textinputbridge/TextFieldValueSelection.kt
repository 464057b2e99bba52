// Extensions under decompiled member names on ui-text's TextFieldValue (b = selection as its packed Long).
package textinputbridge

import androidx.compose.ui.text.input.TextFieldValue


val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
