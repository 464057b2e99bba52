// Binds the decompiled name f2.r_2 to ui's SemanticsProperties keys (y EditableText, z TextSelectionRange, j Disabled, G IsEditable, A ImeAction); a = a key's setValue(receiver, value).
package f2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object r_2 {
    @JvmField val y = SemanticsProperties.EditableText
    @JvmField val z = SemanticsProperties.TextSelectionRange
    @JvmField val j = SemanticsProperties.Disabled
    @JvmField val G = SemanticsProperties.IsEditable
    @JvmField val A = SemanticsProperties.ImeAction
}

fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
