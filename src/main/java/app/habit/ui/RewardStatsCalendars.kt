package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.pritedor.android.domain.model.DayProgress
import java.time.LocalDate
import java.time.YearMonth

// The names the reward statistics (app/reward/ui/RewardScreens.kt) call the shared progress calendars by.

/** The "ended" tag beside a deleted reward's title. */
@Composable
fun HeaderSection() {
    DetailComposables.EndedBadge(null, currentComposer, 0)
}

/** One month of reward days, drawn by the month grid. */
@Composable
fun MonthlyCalendar(month: YearMonth, days: List<DayProgress>, color: Color) {
    MonthCalendarFromList(month, days, color)
}

/** A small month overview (fixed cells, no text) for the scrolling row of months. */
@Composable
fun MonthlyProgressCalendar(month: YearMonth, progressByDate: Map<LocalDate, DayProgress>, color: Color) {
    MonthOverview(month, LinkedHashMap(progressByDate), color)
}

/** The reward's days in a week row from the earliest day. */
@Composable
fun WeeklyPerformance(days: List<DayProgress>, color: Color) {
    WeekCalendar(days, color)
}
