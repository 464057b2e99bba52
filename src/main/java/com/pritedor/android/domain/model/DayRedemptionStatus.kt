package com.pritedor.android.domain.model

/**
 * 单日兑换状态标签。
 */
enum class DayRedemptionStatus {
    /** 有兑换记录 */
    HAS_REDEMPTION,
    /** 无兑换记录 */
    EMPTY;

    companion object {
        /**
         * 根据兑换次数判定状态。
         *
         * @param count 当天的兑换总次数
         * @return 有兑换或无兑换
         */
        fun fromCount(count: Int): DayRedemptionStatus = when {
            // Only positive counts mark a redemption. Zero and negative counts give EMPTY.
            count > 0 -> HAS_REDEMPTION
            else -> EMPTY
        }
    }
}
