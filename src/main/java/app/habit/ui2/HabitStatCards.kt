/*
 * The three cards share HabitStatHeader, which draws the icon, title and summary line and then
 * runs the calendar slot it is given. Each public function only chooses how stat.dailyProgress is
 * drawn in that slot. The week card passes the list unchanged. The month card picks one month from
 * the earliest entry, and the year card groups entries by month.
 */
package app.habit.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.HabitColors
import app.habit.ui.MonthCalendarFromList
import app.habit.ui.WeekCalendar
import app.ui.compose.TwoArgDispatchLambda
import com.pritedor.android.R
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.HabitStat
import java.time.LocalDate
import java.time.YearMonth

// The habit cards of the statistics tab, one per period: the week's row of days, the month's
// calendar, and the year's twelve small month grids.

@Composable
fun HabitWeekStats(stat: HabitStat) {
    // The header comes first and the calendar slot is drawn under it.
    HabitStatHeader(stat) {
        WeekCalendar(stat.dailyProgress, HabitColors.Primary)
    }
}

@Composable
fun HabitMonthStats(stat: HabitStat) {
    // The month of the earliest entry is shown, so data running from the end of one month into the
    // next shows the earlier month; an empty list falls back to the current month.
    val month = stat.dailyProgress.minByOrNull { it.date }?.let { YearMonth.from(it.date) } ?: YearMonth.now()
    HabitStatHeader(stat) {
        MonthCalendarFromList(month, stat.dailyProgress, HabitColors.Primary)
    }
}

@Composable
fun habitStatCard(stat: HabitStat) {
    // groupBy followed by toSortedMap orders the months by date. Only months with at least one
    // entry get a grid, so entries in four months give four grids.
    val byMonth = stat.dailyProgress.groupBy { YearMonth.from(it.date) }.toSortedMap()
    HabitStatHeader(stat) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Grids go in rows of up to three: seven months give rows of 3, 3 and 1.
            byMonth.entries.chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // associateBy keeps the last entry for a date when the list holds that date
                    // twice.
                    row.forEach { (month, days) ->
                        Column {
                            // The month number above each small grid, for example "3".
                            Text("${month.monthValue}", fontSize = 10.sp, color = HabitColors.SubText)
                            // The small month is TwoArgDispatchLambda's kind 3 (CalendarKt.MonthCalendar: MonthOverview).
                            TwoArgDispatchLambda(month, LinkedHashMap<LocalDate, DayProgress>(days.associateBy { it.date }), null, HabitColors.Primary, 0)
                                .invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** Icon, title and the period's totals (days done, longest streak, completion), then the calendar. */
@Composable
private fun HabitStatHeader(stat: HabitStat, calendar: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon's backdrop is the primary color at 10% alpha.
            Box(
                modifier = Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(HabitColors.Primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                // A stat with no icon shows a star.
                Text(stat.icon ?: "⭐", fontSize = 20.sp)
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(stat.title, color = HabitColors.NavyBlue, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // The format takes successful days, longest streak and completion rate, in that
                // order.
                Text(
                    stringResource(R.string.statistics_habit_summary_format, stat.successfulDays, stat.maxStreak, stat.completionRate),
                    color = HabitColors.SubText,
                    fontSize = 12.sp,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        // The caller's calendar is drawn last, under the 12dp gap.
        calendar()
    }
}
