package com.pritedor.android.domain.model

import java.time.LocalDate

/**
 * 单日兑换汇总。
 *
 * @property date            兑换日期
 * @property redemptionCount 当天总兑换次数
 * @property status          该日期的兑换状态（有兑换 / 无兑换）
 */
data class DayRedemption(
    val date: LocalDate,
    val redemptionCount: Int,
    val status: DayRedemptionStatus
)
