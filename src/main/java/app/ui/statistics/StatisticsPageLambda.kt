package app.ui.statistics

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.habit.ui.selectedBorderColor
import app.habit.ui2.StatisticsEmptyState
import app.habit.ui2.keyboardArrowRight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowLeft
import androidx.compose.ui.res.stringResource
import app.ui.compose.ComposeFunction2
import com.pritedor.android.R
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.DayProgressStatus

/**
 * Two-argument lambda chosen by caseIndex:
 * 0 and 1 draw the previous and next navigation icons, 2 builds the label of a day progress
 * from the day number, any other case shows the empty statistics state.
 */
class StatisticsPageLambda(val caseIndex: Int) : ComposeFunction2 {
    /**
     * Only case 2 reads dayProgress and dayNumber; the icon cases and the empty state ignore both arguments.
     */
    @Composable
    override fun invoke(dayProgress: Any?, dayNumber: Any?): Any? = when (caseIndex) {
        0 -> Icon(Icons.AutoMirrored.Outlined.KeyboardArrowLeft, stringResource(R.string.statistics_previous), Modifier.size(24.dp), selectedBorderColor)
        1 -> Icon(keyboardArrowRight, stringResource(R.string.statistics_next), Modifier.size(24.dp), selectedBorderColor)
        2 -> {
            // Case 2 needs a DayProgress and a Number; any other argument types throw
            // ClassCastException.
            val progress = dayProgress as DayProgress
            val day = (dayNumber as Number).toInt()
            // Not-started and ended days show the day number, future days show nothing, and
            // recorded days show progressCount, so a zero count still prints "0".
            when (progress.status) {
                DayProgressStatus.NOT_STARTED -> day.toString()
                DayProgressStatus.ENDED -> day.toString()
                DayProgressStatus.FUTURE -> ""
                DayProgressStatus.EMPTY, DayProgressStatus.PARTIAL, DayProgressStatus.COMPLETED -> {
                    progress.progressCount.toString()
                }
            }
        }
        else -> StatisticsEmptyState()
    }

    companion object {
        @JvmField
        val PREVIOUS_ICON: StatisticsPageLambda = StatisticsPageLambda(0)
        @JvmField
        val NEXT_ICON: StatisticsPageLambda = StatisticsPageLambda(1)
        val DAY_LABEL: StatisticsPageLambda = StatisticsPageLambda(2)
    }
}
