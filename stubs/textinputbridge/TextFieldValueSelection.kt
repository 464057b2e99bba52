// Extensions on ui-text's TextFieldValue (packedSelection = selection as its packed Long).
package textinputbridge

import androidx.compose.ui.text.input.TextFieldValue


val TextFieldValue.packedSelection: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)
