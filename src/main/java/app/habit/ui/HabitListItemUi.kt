package app.habit.ui

import java.time.Instant
import java.time.LocalDate

/**
 * UI row for one habit; createdAt and deletedDate may be null, and dailyProgress is untyped.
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
