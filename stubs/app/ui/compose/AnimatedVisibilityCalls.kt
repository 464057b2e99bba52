// AnimatedVisibilityCalls: calls into AnimatedVisibilityKt: AnimatedVisibility(visible, modifier, enter, exit, label, content).
package app.ui.compose

import androidx.compose.animation.*

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object AnimatedVisibilityCalls {
    /** content is the decompiled composable lambda: at run time a (AnimatedVisibilityScope, Composer, Int) function. */
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<AnimatedVisibilityScope, Composer, Int, Any?>
        val shown: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier, enter, exit, label) { body(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (shown as (Composer, Int) -> Unit)(composer, 0)
    }
}
