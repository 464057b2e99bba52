// Binds the decompiled name h2.e0_2 to Compose's TextLayoutResult (a = layoutInput; its a = text).
package h2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

typealias e0_2 = TextLayoutResult

val TextLayoutResult.a: TextLayoutInput get() = layoutInput

val TextLayoutInput.a: AnnotatedString get() = text
