/*
 * Pairs a habit's targets and dates with one instance's identifier and progress count, as an
 * immutable value with no logic.
 */
package com.pritedor.android.domain.model

import java.time.Instant
import java.time.LocalDate

data class HabitWithInstance(
    val habitId: Long,
    val habitInstanceId: Long,
    val title: String,
    val icon: String?,
    val progressCount: Int,
    val targetTimesPerDay: Int,
    val targetDaysPerWeek: Int,
    val startDate: LocalDate,
    val createdAt: Instant?,
    val deletedDate: LocalDate? = null
)
