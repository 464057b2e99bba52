package com.pritedor.android.data.dao

import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.HabitWithInstanceEntity
import com.pritedor.android.data.model.PeriodType
import java.time.LocalDate

/**
 * Covers habits and habit instances together; most reads are scoped to one child by childId.
 */
interface HabitOverviewDao {

    /** Creates the day's instances of the child's habits active on date, then returns them, in one transaction. */
    suspend fun getHabitsForDate(childId: Long, date: LocalDate): List<HabitWithInstanceEntity>

    /** Creates the habit with its first instance on date, in one transaction. */
    suspend fun addHabit(
        childId: Long,
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
        date: LocalDate
    ): Long

    suspend fun getHabitCompletionRange(habitId: Long, from: LocalDate, to: LocalDate): List<HabitInstance>

    /** Soft delete: the habit ends on date. */
    suspend fun deleteHabit(habitId: Long, date: LocalDate): Int

    suspend fun getEnergyBalance(childId: Long): Int?

    suspend fun getHabitsByChild(childId: Long): List<Habit>

    suspend fun updateHabit(
        habitId: Long,
        title: String,
        icon: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int
    ): Int

    /** Days from..to whose progress reached minProgress. */
    suspend fun countCompletedDays(habitId: Long, from: LocalDate, to: LocalDate, minProgress: Int): Int

    suspend fun insertHabit(habit: Habit): Long

    suspend fun insertHabitInstance(habitInstance: HabitInstance): Long

    /** Creates the habit's instance on date if it has none. */
    suspend fun ensureHabitInstance(habitId: Long, date: LocalDate): Long

    suspend fun getHabitsWithInstances(childId: Long, date: LocalDate): List<HabitWithInstanceEntity>

    suspend fun getHabit(habitId: Long): Habit?
}
