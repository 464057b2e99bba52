/*
 * The two states a redemption can be in: kept or refunded.
 */
package com.pritedor.android.data.model

enum class RedemptionStatus {
    NORMAL,       // 兑换成功，未退款
    REFUNDED      // 已退款
}
