/*
 * Holds one row of getHabitWeeklyStats; date and progressCount are null when the LEFT JOIN found
 * no instance in range.
 */
package app.data.query

import java.time.LocalDate

data class HabitWeeklyStat(
    val id: Long,
    val title: String,
    val icon: String?,
    val targetDaysPerWeek: Int,
    val targetTimesPerDay: Int,
    val startDate: LocalDate?,
    val createdAt: Long?,
    val date: LocalDate?,
    val progressCount: Int?,
    val deletedDate: LocalDate?
)
