// Binds the decompiled name f1.h_2 to Compose UI's FocusDirection constants (h, the direction of a tap's focus request, taken as Enter).
package f1

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection

object h_2 {
    @OptIn(ExperimentalComposeUiApi::class)
    val h: FocusDirection = FocusDirection.Enter
}
