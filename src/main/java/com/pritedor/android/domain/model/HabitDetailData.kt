/*
 * Immutable snapshot of one habit's settings and totals. deletedDate defaults to null, so a habit
 * counts as ongoing unless an end date is given.
 */
package com.pritedor.android.domain.model

import java.time.LocalDate

data class HabitDetailData(
    val habitId: Long,
    val title: String,
    val icon: String?,
    val targetDaysPerWeek: Int,
    val targetTimesPerDay: Int,
    val energyPerDay: Int,
    /** 习惯创建日期 */
    val startDate: LocalDate?,
    /** 习惯结束日期 (null = 进行中, non-null = 已结束) */
    val deletedDate: LocalDate? = null,
    /** 天数跨度 */
    val durationDays: Int,
    val totalCheckInDays: Int,
    val totalSuccessfulCheckInDays: Int
)
