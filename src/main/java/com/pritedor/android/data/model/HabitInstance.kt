package com.pritedor.android.data.model

import java.time.LocalDate

/**
 * HabitInstance - One row per (habit, date) that tracks progress count
 *
 * Relationship: Habit 1 --has_many--> HabitInstance (one per day tracked)
 */
data class HabitInstance(
    val id: Long = 0,

    /**
     * Reference to the Habit this instance tracks
     */
    val habitId: Long,

    /**
     * Specific date this instance tracks
     */
    val date: LocalDate,

    /**
     * Number of completions recorded for this habit on this date
     */
    val progressCount: Int
)
