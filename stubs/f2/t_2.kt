// Binds the decompiled name f2.t_2 to ui's SemanticsPropertiesKt (c = getTextLayoutResult(label = null, action)).
package f2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.text.TextLayoutResult

object t_2 {
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, action: (MutableList<TextLayoutResult>) -> Boolean) =
        receiver.getTextLayoutResult(null, action)
}
