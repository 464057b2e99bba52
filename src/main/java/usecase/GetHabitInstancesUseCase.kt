package usecase

import app.habit.repository.HabitOverviewRepository
import com.pritedor.android.domain.model.HabitWithInstance
import java.time.LocalDate

/** The habits of a child active on a date, each with its instance of that date. */
class GetHabitInstancesUseCase(val habitRepository: HabitOverviewRepository) {
    suspend fun execute(childId: Long, date: LocalDate): List<HabitWithInstance> =
        habitRepository.getHabitsWithInstances(childId, date)
}
