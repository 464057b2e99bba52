package app.ui.statistics

import androidx.compose.runtime.Composable
import app.habit.ui2.HabitMonthStats
import app.habit.ui2.HabitWeekStats
import app.habit.ui2.habitStatCard
import app.ui.compose.ComposeFunction2
import com.pritedor.android.domain.model.HabitStat

/**
 * Recomposes one habit stat with the month, week or year layout, chosen by caseIndex.
 */
class HabitStatLambda(
    val habitStat: HabitStat,
    val caseIndex: Int
) : ComposeFunction2 {
    /**
     * Cases 0 and 1 share the month layout, cases 2 and 3 the week layout, and any other index the
     * stat card.
     */
    @Composable
    override fun invoke(composer: Any?, changed: Any?) = when (caseIndex) {
        0, 1 -> HabitMonthStats(habitStat)
        2, 3 -> HabitWeekStats(habitStat)
        else -> habitStatCard(habitStat)
    }

}
