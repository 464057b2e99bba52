// Binds the decompiled name n2.o_2 to Compose's ImeOptions (d = keyboardType's value, e = imeAction).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package n2

import androidx.compose.ui.text.input.ImeOptions

typealias o_2 = ImeOptions

val ImeOptions.d: Int get() = keyboardType.value

val ImeOptions.e: androidx.compose.ui.text.input.ImeAction get() = imeAction
