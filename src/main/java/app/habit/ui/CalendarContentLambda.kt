package app.habit.ui

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.YearMonth

/**
 * Holds every HabitDetailContent argument so that content can be drawn later as a composable call.
 */
private class CalendarContentLambda(
    private val tag: String,
    private val tabOffset: String,
    private val animatedProgress: Boolean,
    private val todayMonth: Int,
    private val initialSelectedDate: Int,
    private val weekEndDay: Int,
    private val previewYear: LocalDate,
    private val previewMonth: LocalDate,
    private val streakDays: Int,
    private val hasBoostRule: Int,
    private val showCalendarDay: Int,
    private val weeklyCheckIns: Map<LocalDate, Int>,
    private val todayYear: Map<LocalDate, Int>,
    private val todayMonthYear: YearMonth,
    private val laneColor: () -> Unit,
    private val completedTabLabel: () -> Unit,
    private val pendingTaskText: () -> Unit,
    private val bonusProgress: Int
) {
    @Composable operator fun invoke() {
        // Arguments pass by position, so field order must match HabitDetailContent's parameters;
        // swapping two fields of the same type still compiles.
        HabitDetailContent(
            tag, tabOffset, animatedProgress, todayMonth, initialSelectedDate,
            weekEndDay, previewYear, previewMonth, streakDays, hasBoostRule,
            showCalendarDay, weeklyCheckIns, todayYear, todayMonthYear,
            laneColor, completedTabLabel, pendingTaskText
        )
    }
}
