package com.pritedor.android.data.model

/**
 * Enum: PeriodType
 *
 * Represents how often a habit repeats
 */
enum class PeriodType {
    /**
     * This is the only constant, so every Habit's periodType is WEEKLY.
     */
    WEEKLY   // Habit repeats every week
}
