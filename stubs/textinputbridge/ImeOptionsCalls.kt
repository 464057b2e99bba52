// Extensions under decompiled member names on Compose's ImeOptions (d = keyboardType's value, e = imeAction).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package textinputbridge

import androidx.compose.ui.text.input.ImeOptions


val ImeOptions.d: Int get() = keyboardType.value

val ImeOptions.e: androidx.compose.ui.text.input.ImeAction get() = imeAction
