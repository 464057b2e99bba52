/*
 * Holds the immutable state of one habit's detail screen; the defaults describe an empty loading
 * state, with isLoading true and habitId 0.
 */
package app.habit.ui

import java.time.LocalDate
import java.time.YearMonth

/**
 * Both progress maps are keyed by date, and currentMonth defaults to the month at construction,
 * evaluated for each new instance.
 */
data class HabitDetailUiState(
    val habitId: Long = 0L,
    val title: String = "",
    val icon: String? = null,
    val targetDaysPerWeek: Int = 7,
    val targetTimesPerDay: Int = 1,
    val energyPerDay: Int = 1,
    val startDate: LocalDate? = null,
    val deletedDate: LocalDate? = null,
    val durationDays: Int = 0,
    val totalCheckInDays: Int = 0,
    val totalSuccessfulCheckInDays: Int = 0,
    val weeklyProgress: Map<LocalDate, Int> = emptyMap(),
    val monthlyProgress: Map<LocalDate, Int> = emptyMap(),
    val currentMonth: java.time.YearMonth = java.time.YearMonth.now(),
    val isLoading: Boolean = true,
    val isDeleted: Boolean = false,  // 标记习惯是否已被删除
    val errorResId: Int? = null  // 错误信息资源ID
)
