package com.pritedor.android.domain.model

import java.time.LocalDate

/**
 * 单个奖励的统计数据
 */
data class RewardStat(
    val id: Long,
    val title: String,
    val icon: String?,
    val costEnergy: Int,
    val startDate: LocalDate?,
    val deletedDate: LocalDate? = null,
    val dailyRedemptions: List<DayRedemption>,  // 每日兑换数据
    val redemptionDays: Int = 0,  // 兑换天数
    val totalRedemptions: Int = 0,  // 总兑换次数
    val totalEnergy: Int = 0  // 总消耗能量
)
