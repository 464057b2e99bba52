// Extensions on Compose's ImeOptions (keyboardTypeValue = its keyboardType's private value).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package textinputbridge

import androidx.compose.ui.text.input.ImeOptions


val ImeOptions.keyboardTypeValue: Int get() = keyboardType.value
