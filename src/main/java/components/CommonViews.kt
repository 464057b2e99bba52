package components

import androidx.compose.runtime.Composer
import app.habit.ui.PanelState
import app.habit.ui.PanelStyle

/**
 * Stand-in for the app composables called by this name. Panel is the one ScreenContentLambda's kind 0
 * restarts: its body is not in the decompiled source and nothing creates that kind, so it composes
 * nothing.
 */
object CommonViews {
    fun Panel(onDismiss: Function0<*>, state: PanelState, style: PanelStyle, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
    }
}
