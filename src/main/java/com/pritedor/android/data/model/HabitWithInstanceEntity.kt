package com.pritedor.android.data.model

import java.time.LocalDate

/**
 * A habit together with its daily instance for a specific date
 */
data class HabitWithInstanceEntity(
    /**
     * The core habit information
     */
    val habit: Habit,

    /**
     * Instance ID (same as HabitInstance.id)
     */
    val instanceId: Long,

    /**
     * Date this instance tracks
     */
    val instanceDate: LocalDate,

    /**
     * Number of completions for this habit on this day
     */
    val instanceProgressCount: Int
)
