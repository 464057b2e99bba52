package app.ui.cursor

/**
 * Stand-in for the text field cursor's blink state that the library keeps internal: the cursor
 * drawn by app.ui.compose.cursorModifier stays visible instead of blinking.
 */
class CursorBlinkState {
    var visible: Boolean = true
        private set

    fun restartBlink() {
        visible = true
    }
}
