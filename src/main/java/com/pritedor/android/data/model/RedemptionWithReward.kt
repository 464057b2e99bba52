package com.pritedor.android.data.model

// 兑换记录（带奖励信息）
data class RedemptionWithReward(
    val redemption: Redemption,
    val reward: Reward
)
