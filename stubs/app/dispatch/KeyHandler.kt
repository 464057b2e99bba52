// Stand-in for SwitchLambda branch 7's key-input handler.
package app.dispatch

import androidx.compose.ui.input.key.KeyEvent

interface KeyHandler {
    fun handle(event: KeyEvent)
}
