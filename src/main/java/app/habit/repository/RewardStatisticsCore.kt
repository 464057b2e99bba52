/*
 * Holds per-day redemption entries along with totals and a per-day average; it computes none of
 * them itself.
 */
package app.habit.repository

import java.util.ArrayList
import com.pritedor.android.domain.model.DayRedemption

data class RewardStatisticsCore(
    val dailyRedemptions: List<DayRedemption>,
    val redemptionDays: Int,
    val totalRedemptions: Int,
    val totalEnergySpent: Int,
    val avgRedemptionsPerDay: Float,
)
