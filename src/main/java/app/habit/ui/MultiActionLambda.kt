/*
 * Picks one of three summary composables by kind and feeds each one the same three numbers.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import app.habit.ui2.completionSummary
import app.reward.ui.StatsSummaryRow
import app.ui.habits.EnergySummary

class MultiActionLambda(
    private val kind: Int,
    private val first: Int,
    private val second: Int,
    private val third: Int
) {
    @Composable
    operator fun invoke() {
        // 0 and 1 pick the first two branches. Any other kind, including negative values, falls
        // through to StatsSummaryRow. For kind 1 the numbers mean completed, total and percent,
        // e.g. first=3, second=4, third=75.
        when (kind) {
            0 -> EnergySummary(first = first, second = second, third = third)
            1 -> completionSummary(completed = first, total = second, percent = third)
            else -> StatsSummaryRow(first, second, third)
        }
    }
}
