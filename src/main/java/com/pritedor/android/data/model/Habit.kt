package com.pritedor.android.data.model

import java.time.Instant
import java.time.LocalDate

/**
 * Habit - Configuration for a repeating behavioral goal
 *
 * Defines what a habit is, how many times per day/week it should be completed,
 * and when it tracks (start date required, deleted date optional).
 */
data class Habit(
    val id: Long = 0,

    /**
     * Child profile this habit belongs to
     */
    val childId: Long,

    /**
     * Display name of the habit (e.g., "Morning Exercise")
     */
    val title: String,

    /**
     * Optional icon representing the habit, null if none
     */
    val icon: String? = null,

    /**
     * Period type - currently always WEEKLY
     */
    val periodType: PeriodType,

    /**
     * Target days per week (e.g., 5 = has 2 free days, 7 = must do every day)
     */
    val targetDaysPerWeek: Int,

    /**
     * Target times per day (e.g., 2 = do the activity twice per day)
     */
    val targetTimesPerDay: Int,

    /**
     * Energy earned per day
     */
    val energyPerDay: Int,

    /**
     * Is this habit currently active?
     */
    val isActive: Boolean = true,

    /**
     * First date this habit is tracked
     */
    val startDate: LocalDate,

    /**
     * Date when habit was soft-deleted (null if not deleted)
     */
    val deletedDate: LocalDate? = null,

    /**
     * Timestamp when habit was created
     */
    val createdAt: Instant? = null
)
