package com.pritedor.android.domain.model

import java.time.LocalDate

/**
 * 奖励详情数据
 */
data class RewardDetailData(
    val rewardId: Long,
    val title: String,
    val icon: String?,
    val costEnergy: Int,
    val startDate: LocalDate?,
    val deletedDate: LocalDate? = null,
    val totalDays: Int,  // 奖励生命周期总天数
    val totalRedemptions: Int,  // 总兑换次数
    val totalEnergySpent: Int,  // 总消耗能量
    val avgRedemptionsPerDay: Float  // 平均每天兑换次数
)
