package com.pritedor.android.data.model

import java.time.Instant

/**
 * HabitEvent - Audit log entry
 *
 * Records a change to a HabitInstance with timestamp and action.
 */
data class HabitEvent(
    val id: Long = 0,

    /**
     * HabitInstance ID being modified
     */
    val habitInstanceId: Long,

    /**
     * Action that was taken
     */
    val action: HabitEventAction,

    /**
     * When this event occurred
     */
    val createdAt: Instant? = null
)
