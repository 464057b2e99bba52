/*
 * Defines three period lengths, from shortest to longest, as enum constants.
 */
package com.pritedor.android.domain.model

/**
 * 时间周期枚举
 */
enum class TimeSegment {
    /**
     * Declaration order sets each ordinal, so reordering changes compareTo results.
     */
    WEEK,
    MONTH,
    YEAR
}
