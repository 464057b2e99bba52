package com.pritedor.android.domain.model

import java.time.LocalDate

/**
 * Statistics for a habit including progress history and aggregated stats.
 */
data class HabitStat(
    val id: Long,
    val title: String,
    val icon: String?,
    val targetDaysPerWeek: Int,
    val targetTimesPerDay: Int,
    val deletedDate: LocalDate? = null,
    val dailyProgress: List<DayProgress>,

    // Aggregated stats
    val checkedInDays: Int = 0,
    val successfulDays: Int = 0,
    val maxStreak: Int = 0,
    val completionRate: Int = 0
)
