package usecase

import app.habit.repository.HabitOverviewRepository
import com.pritedor.android.data.model.PeriodType
import java.time.LocalDate

/** Adds a habit for a child, starting on [startDate]. Returns its id, or 0 if it was rejected. */
class AddHabitUseCase(val repository: HabitOverviewRepository) {
    suspend fun execute(
        childId: Long,
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
        startDate: LocalDate = LocalDate.now(),
    ): Long = repository.createHabit(
        childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, startDate
    )
}
