package app.ui.statistics

import androidx.compose.runtime.Composable
import app.reward.ui.RewardMonthlyCalendar
import app.reward.ui.RewardStatsContent
import app.reward.ui.RewardMonthStats
import app.ui.compose.ComposeFunction2
import com.pritedor.android.domain.model.RewardStat

/**
 * Recomposes one reward stat with the layout chosen by caseIndex.
 */
class RewardStatLambda(
    val rewardStat: RewardStat,
    val caseIndex: Int
) : ComposeFunction2 {
    /**
     * Cases 0 and 1 share the month calendar, 2 and 3 the detail layout, and any other index the
     * monthly calendar.
     */
    @Composable
    override fun invoke(composer: Any?, changed: Any?) = when (caseIndex) {
        0, 1 -> RewardMonthStats(rewardStat)
        2, 3 -> RewardStatsContent(rewardStat)
        else -> RewardMonthlyCalendar(rewardStat)
    }

}
