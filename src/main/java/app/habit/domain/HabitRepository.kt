/*
 * Declares the suspend calls that read a child's habits for a day and their per-date progress, and
 * that create, edit and delete habits, all from plain ids, dates and values.
 */
package app.habit.domain

import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.domain.model.HabitWithInstance
import com.pritedor.android.domain.model.WeeklyProgress
import java.time.LocalDate

/** The habits of a child, their daily instances and progress. */
interface HabitRepository {
    suspend fun getHabitsWithInstances(childId: Long, date: LocalDate): List<HabitWithInstance>

    suspend fun getProgressByDate(habitId: Long, startDate: LocalDate, endDate: LocalDate): Map<LocalDate, Int>

    /**
     * The daily and weekly targets come from the caller, not from a stored habit, so the result
     * follows whatever values are passed in.
     */
    suspend fun getWeeklyProgress(habitId: Long, targetTimesPerDay: Int, targetDaysPerWeek: Int, periodStart: LocalDate, periodEnd: LocalDate): WeeklyProgress

    suspend fun createHabit(
        childId: Long,
        title: String,
        iconEmoji: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
        startDate: LocalDate
    ): Long

    /**
     * Takes no childId or startDate, so this call cannot change either once createHabit has set
     * them.
     */
    suspend fun updateHabit(
        habitId: Long,
        title: String,
        iconEmoji: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int
    )

    suspend fun deleteHabitForDate(habitId: Long, date: LocalDate)
}
