// Binds the decompiled name n2.g0_2 to ui-text's TransformedText (a = text).
package n2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText

typealias g0_2 = TransformedText

val TransformedText.a: AnnotatedString get() = text
