package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.habit.ui.PanelState
import app.habit.ui.PanelStyle

/**
 * Stand-in for the app composables called by this name. Panel is the one ScreenContentLambda's kind 0
 * restarts: its body is not in the decompiled source and nothing creates that kind, so it composes
 * nothing; so is ChildPicker (ListContentLambda kind 0). TextLine (TextActionLambda) is a line of text.
 */
object CommonViews {
    fun Panel(onDismiss: Function0<*>, state: PanelState, style: PanelStyle, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int) {
    }

    fun ChildPicker(children: List<com.pritedor.android.data.model.ChildProfile>, selected: com.pritedor.android.data.model.ChildProfile,
                    onSelect: Function1<*, *>, count: Int, secondCallback: Function1<*, *>, onAction: Function0<*>,
                    composer: Composer, changed: Int) {
    }

    fun TextLine(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
