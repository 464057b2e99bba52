package app.habit.ui

import java.time.Instant
import java.time.LocalDate

/**
 * UI row for one habit; createdAt and deletedDate may be null, and dailyProgress maps each day of
 * the shown week to its check-in count.
 */
data class HabitListItemUi(
    val habitId: Long,
    val habitInstanceId: Long,
    val title: String,
    val icon: String?,
    val progressCount: Int,
    val targetTimesPerDay: Int,
    val weeklyCompletedDays: Int,
    val weeklyTargetDays: Int,
    val dailyProgress: Map<LocalDate, Int>,
    val startDate: LocalDate,
    val createdAt: Instant?,
    val deletedDate: LocalDate?
)
