/*
 * Keeps size, color and spacing as raw Float and Long values and wraps them into Dp and TextUnit
 * only at composition, rebuilding them on each call before drawing RewardIcon.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.statistics

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.reward.ui.RewardIcon
import app.ui.compose.ComposeFunction2

/**
 * Recomposes a RewardIcon with the captured text, size, color and spacing.
 */
class StatLabelLambda(
    val text: String,
    val size: Float,
    val color: Long,
    val spacing: Float
) : ComposeFunction2 {
    @Composable
    override fun invoke(composer: Any?, changed: Any?) = RewardIcon(text, Dp(size), TextUnit(color), Dp(spacing))
}
