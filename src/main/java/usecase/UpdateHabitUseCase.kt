/*
 * Overwrites a habit's editable fields through the habit repository.
 */
package usecase

import app.habit.repository.HabitOverviewRepository
import com.pritedor.android.data.model.PeriodType

/** Changes a habit's title, icon and targets. */
class UpdateHabitUseCase(val repository: HabitOverviewRepository) {
    suspend fun execute(
        habitId: Long,
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
    ) {
        // The values are passed on unchanged. Any range check on the targets or the energy is left
        // to the repository.
        repository.updateHabit(habitId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay)
    }
}
