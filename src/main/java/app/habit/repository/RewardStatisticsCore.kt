package app.habit.repository

import java.util.ArrayList

/**
 * Plain holder. avgRedemptionsPerDay is stored as given, not derived here.
 */
data class RewardStatisticsCore(
    val dailyRedemptions: ArrayList<Any?>,
    val redemptionDays: Int,
    val totalRedemptions: Int,
    val totalEnergySpent: Int,
    val avgRedemptionsPerDay: Float,
)
