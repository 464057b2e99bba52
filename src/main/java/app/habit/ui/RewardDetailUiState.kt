package app.habit.ui

import java.time.LocalDate
import java.time.YearMonth

data class RewardDetailUiState(
    val rewardId: Long = 0L,
    val title: String = "",
    val icon: String? = null,
    val costEnergy: Int = 0,
    val startDate: LocalDate? = null,
    val deletedDate: LocalDate? = null,
    val totalDays: Int = 0,
    val totalRedemptions: Int = 0,
    val totalEnergySpent: Int = 0,
    val avgRedemptionsPerDay: Float = 0f,
    val weeklyProgress: Map<LocalDate, Int> = emptyMap(),
    val monthlyProgress: Map<LocalDate, Int> = emptyMap(),
    val currentMonth: YearMonth = YearMonth.now(),
    val isLoading: Boolean = true,
    val isDeleted: Boolean = false,
    val errorResId: Int? = null
)
