/*
 * Captures every argument of ChildStatisticsScreen at construction, so the screen can be passed
 * around as a two-argument composable. Invoking it ignores composer and changed and forwards the
 * six captured values in their declared order.
 */
package app.ui.statistics

import androidx.compose.runtime.Composable
import app.ui.child.ChildStatisticsScreen
import app.ui.compose.ComposeFunction2
import com.pritedor.android.data.model.ChildProfile
import app.habit.ui.HabitSelectionLambda

/**
 * Recomposes [ChildStatisticsScreen] with all captured arguments.
 */
class StatisticsContentLambda(
    val profileId: Long,
    val stats: List<ChildProfile>,
    val childProfile: ChildProfile?,
    val uiState: HabitSelectionLambda,
    val onPrevious: (Any?) -> Any?,
    val onNext: (Any?) -> Any?
) : ComposeFunction2 {
    @Composable
    override fun invoke(composer: Any?, changed: Any?) = ChildStatisticsScreen(profileId, stats, childProfile, uiState, onPrevious, onNext)
}
