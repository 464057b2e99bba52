package controls

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for the style argument of TapArea.Render; the decompiled source does not have it. */
class TapStyle

/**
 * Stand-in for the clickable container that ScreenContentLambda's last kind restarts: its body is not
 * in the decompiled source and nothing creates that kind, so it composes nothing.
 */
object TapArea {
    fun Render(onClick: Function0<*>, modifier: Modifier, style: TapStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    }
}
