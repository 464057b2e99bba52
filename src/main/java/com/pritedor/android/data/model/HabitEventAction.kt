package com.pritedor.android.data.model

/**
 * Enum: HabitEventAction
 *
 * Represents what happened to a HabitInstance
 */
enum class HabitEventAction {
    /**
     * Each HabitEvent row stores one of these actions for a single HabitInstance.
     */
    CHECK_IN,
    RESET_DAY
}
