// The focus direction of a tap's focus request: Compose UI's FocusDirection.Enter.
package app.ui.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection

object TapFocus {
    @OptIn(ExperimentalComposeUiApi::class)
    val direction: FocusDirection = FocusDirection.Enter
}
