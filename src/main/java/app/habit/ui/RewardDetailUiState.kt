/*
 * State for the reward detail page. Its defaults describe a page that is still loading and has no
 * reward; withDetail copies the loaded reward's figures and progress maps into it.
 */
package app.habit.ui

import java.time.LocalDate
import java.time.YearMonth
import usecase.RewardDetail

/**
 * isLoading starts true, and withDetail leaves isLoading, isDeleted, errorResId and hasError as
 * they were. So whoever applies the detail must clear loading or set the error flags with a copy
 * of its own. currentMonth's default YearMonth.now() is read each time an instance is built
 * without it, while copy keeps the existing value.
 */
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
    val errorResId: Int? = null,
    val hasError: Boolean = false
) {
    /** The loaded detail in the fields the page shows. */
    fun withDetail(detail: RewardDetail): RewardDetailUiState = copy(
        rewardId = detail.data.rewardId,
        title = detail.data.title,
        icon = detail.data.icon,
        costEnergy = detail.data.costEnergy,
        startDate = detail.data.startDate,
        deletedDate = detail.data.deletedDate,
        totalDays = detail.data.totalDays,
        totalRedemptions = detail.data.totalRedemptions,
        totalEnergySpent = detail.data.totalEnergySpent,
        avgRedemptionsPerDay = detail.data.avgRedemptionsPerDay,
        weeklyProgress = detail.redemptions,
        monthlyProgress = detail.dailyRedemptions,
        currentMonth = detail.recentDays,
    )
}
