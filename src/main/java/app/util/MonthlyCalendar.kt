package app.util

import androidx.compose.runtime.Composable
import app.habit.ui.MonthCalendar
import java.time.LocalDate
import java.time.YearMonth

/** A month's calendar up to today: a day is done at maxRedemptions (CalendarKt's MonthCalendar). */
@Composable
fun MonthlyCalendar(
    currentMonth: YearMonth,
    progress: Map<LocalDate, Int>,
    maxRedemptions: Int,
    startDate: LocalDate?,
    endDate: LocalDate?,
) {
    MonthCalendar(currentMonth, progress, maxRedemptions, startDate, endDate, LocalDate.now())
}
