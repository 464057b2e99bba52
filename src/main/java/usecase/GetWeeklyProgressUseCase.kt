package usecase

import app.habit.repository.HabitOverviewRepository
import com.pritedor.android.domain.model.HabitWithInstance
import com.pritedor.android.domain.model.WeeklyProgress
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** Days of the week (Monday to Sunday around [date]) on which a habit reached its daily target. */
class GetWeeklyProgressUseCase(val repository: HabitOverviewRepository) {
    suspend fun execute(item: HabitWithInstance, date: LocalDate = LocalDate.now()): WeeklyProgress {
        val monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        return repository.getWeeklyProgress(
            item.habitId,
            item.targetTimesPerDay,
            item.targetDaysPerWeek,
            monday,
            monday.plusDays(6)
        )
    }
}
