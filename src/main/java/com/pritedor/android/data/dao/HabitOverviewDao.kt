package com.pritedor.android.data.dao

import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitEvent
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.HabitWithInstanceEntity
import com.pritedor.android.data.model.PeriodType
import java.time.LocalDate

/**
 * Covers habits, habit instances and habit events together; most reads are scoped to one child by
 * childId.
 */
interface HabitOverviewDao {

    suspend fun getDailyHabitStatus(childId: Long, date: LocalDate): List<HabitInstance>

    /**
     * Takes the same start and end range as getHabitCompletionRange, but also caps the rows with
     * limit.
     */
    suspend fun getHabitProgress(childId: Long, start: LocalDate, end: LocalDate, limit: Int): Int

    suspend fun getHabitSummaries(childId: Long): List<Habit>

    suspend fun getActiveHabitIds(childId: Long): List<Long>

    suspend fun countCompletedHabits(childId: Long, date: LocalDate): Int

    suspend fun getHabitCompletionRange(childId: Long, start: LocalDate, end: LocalDate): List<HabitInstance>

    suspend fun getHabitsForDate(childId: Long, date: LocalDate): List<HabitWithInstanceEntity>

    suspend fun updateHabit(habit: Habit)

    suspend fun updateHabitInstance(habitInstance: HabitInstance)

    suspend fun getHabitOverview(childId: Long): Habit?

    /**
     * Both weeklyTarget and dailyTarget are always passed, whatever periodType is.
     */
    suspend fun createHabit(
        childId: Long,
        name: String,
        description: String,
        periodType: PeriodType,
        weeklyTarget: Int,
        dailyTarget: Int,
        energyReward: Int
    ): Long

    /**
     * Takes createHabit's parameters in the same order plus startDate. Keep the two lists aligned
     * when adding a field.
     */
    suspend fun createHabitStartingOn(
        childId: Long,
        name: String,
        description: String?,
        periodType: PeriodType,
        weeklyTarget: Int,
        dailyTarget: Int,
        energyReward: Int,
        startDate: LocalDate
    ): Long

    // domain: used by HabitOverviewRepository.
    suspend fun getHabitSummaryPage(
        habitId: Long,
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int
    )

    suspend fun deleteHabitForDate(habitId: Long, date: LocalDate)

    // domain: used by HabitStats.
    suspend fun getProgressCount(habitId: Long): Int?
}
