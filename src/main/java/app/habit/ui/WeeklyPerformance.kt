package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import java.time.LocalDate

/**
 * The week's performance as CapturedLambda (kind 0) restarts it: the week from weekStart, each day's
 * count against the daily target, drawn by CalendarKt's WeekRow.
 */
fun WeeklyPerformance(progress: Map<LocalDate, Int>, target: Int, weekStart: LocalDate, today: LocalDate, composer: Composer, changed: Int) {
    val row: @Composable () -> Unit = { WeekRow(weekStart, progress, target, null, null, today) }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, 0)
}
