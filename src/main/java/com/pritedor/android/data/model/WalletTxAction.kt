package com.pritedor.android.data.model

/**
 * Actions come in pairs: cancel reverses complete, refund reverses redeem.
 */
enum class WalletTxAction {
    HABIT_COMPLETE,   // 打卡
    HABIT_CANCEL,     // 取消打卡
    REWARD_REDEEM,    // 兑换
    REWARD_REFUND     // 退款
}
