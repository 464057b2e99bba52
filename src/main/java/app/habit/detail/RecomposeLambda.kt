@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.habit.ui2.showLabel
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Holds showLabel's arguments so the call can be replayed as a composable lambda.
 */
class RecomposeLambda(
    val modifier: ComposeBlock,
    val value: Boolean,
    val p: ResolvedTextDirection,
    val flag: Boolean,
    val extra: Long,
    val handleModifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        showLabel(modifier, value, p, flag, extra, handleModifier)
    }
}
