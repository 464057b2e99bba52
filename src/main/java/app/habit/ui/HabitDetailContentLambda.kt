/*
 * Keeps a habit's detail values and callbacks so that they can be drawn later. Each call to invoke
 * composes HabitDetailContent with the values fixed when this object was built.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.YearMonth

private class HabitDetailContentLambda(
    private val title: String,
    private val icon: String,
    private val isEnded: Boolean,
    private val energyPerDay: Int,
    private val targetDaysPerWeek: Int,
    private val targetTimesPerDay: Int,
    private val startDate: LocalDate,
    private val deletedDate: LocalDate,
    private val durationDays: Int,
    private val totalCheckInDays: Int,
    private val totalSuccessfulCheckInDays: Int,
    private val weeklyProgress: Map<LocalDate, Int>,
    private val monthlyProgress: Map<LocalDate, Int>,
    private val currentMonth: YearMonth,
    private val onBack: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val changed: Int
) {
    @Composable operator fun invoke() {
        // Arguments are passed by position, so this order must match HabitDetailContent's
        // parameter list. Reordering it could swap values of the same type, such as the Int counts
        // or the two LocalDate dates, without a compile error.
        HabitDetailContent(
            title, icon, isEnded, energyPerDay, targetDaysPerWeek,
            targetTimesPerDay, startDate, deletedDate, durationDays, totalCheckInDays,
            totalSuccessfulCheckInDays, weeklyProgress, monthlyProgress, currentMonth,
            onBack, onEdit, onDelete
        )
    }
}
