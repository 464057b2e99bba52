/*
 * Suspending loader that fetches one habit's data for a week through the view model's use case
 * repositories. Variant 0 gets progress per date from the weekly history use case. Any other
 * variant gets weekly progress measured against the habit's per-day and per-week targets.
 */
package app.habit.ui

import com.pritedor.android.domain.model.HabitWithInstance
import com.pritedor.android.ui.HabitListViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope

class WeeklyHabitSuspend(
    val viewModel: HabitListViewModel,
    val item: HabitWithInstance,
    val weekStart: LocalDate,
    val variant: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        // The week runs from the Monday on or before the given date up to the following Sunday.
        when (variant) {
            0 -> {
                val useCase = viewModel.getWeeklyHabitHistoryUseCase
                val habitId = item.habitId
                // For example, a Thursday weekStart goes back three days and a Monday stays
                // unchanged; the repository result is returned as is.
                val monday = weekStart.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                val _suspendResult = useCase.repository.getProgressByDate(habitId, monday, monday.plusDays(6))
                return _suspendResult
            }
            else -> {
                val useCase = viewModel.weeklyProgressUseCase
                val habitId = item.habitId
                val targetPerDay = item.targetTimesPerDay
                val targetPerWeek = item.targetDaysPerWeek
                val monday = weekStart.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                // Both targets are passed as stored on the habit, with the same Monday-to-Sunday
                // bounds as variant 0.
                val _suspendResult = useCase.repository.getWeeklyProgress(
                    habitId,
                    targetPerDay,
                    targetPerWeek,
                    monday,
                    monday.plusDays(6)
                )
                return _suspendResult
            }
        }
    }
}
