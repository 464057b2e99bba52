package app.ui.statistics

import androidx.compose.runtime.Composable
import app.habit.ui2.TimeSegmentButton
import app.ui.compose.ComposeFunction2

/**
 * Recomposes a TimeSegmentButton with the captured label, state and click callback.
 */
class SelectorLambda(
    val label: String,
    val enabled: Boolean,
    val onClick: () -> Any?
) : ComposeFunction2 {
    /**
     * Both arguments are ignored; the button depends only on the captured label, enabled flag and
     * onClick.
     */
    @Composable
    override fun invoke(composer: Any?, changed: Any?) = TimeSegmentButton(label, enabled, onClick)
}
