/*
 * Holds one habit row as getHabitBasicInfo selects it, with fields in that query's column order.
 */
package app.data.query

import java.time.LocalDate

data class HabitBasicInfo(
    val id: Long,
    val title: String,
    val icon: String?,
    val targetDaysPerWeek: Int,
    val targetTimesPerDay: Int,
    val energyPerDay: Int,
    val startDate: LocalDate?,
    val deletedDate: LocalDate?,
    val createdAt: Long?
)
