package usecase

import app.habit.repository.HabitOverviewRepository
import com.pritedor.android.domain.model.HabitWithInstance
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** A habit's count per day of the week (Monday to Sunday) around [date]. */
class GetWeeklyHabitHistoryUseCase(val repository: HabitOverviewRepository) {
    suspend fun execute(item: HabitWithInstance, date: LocalDate): Map<LocalDate, Int> {
        val monday = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        return repository.getProgressByDate(item.habitId, monday, monday.plusDays(6))
    }
}
