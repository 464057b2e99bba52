package com.pritedor.android.domain.model

import java.time.LocalDate

/**
 * 单日进度汇总。
 *
 * @property date       日期
 * @property progressCount 当天累计进度次数
 * @property status     进度状态
 */
data class DayProgress(
    val date: LocalDate,
    val progressCount: Int,
    val status: DayProgressStatus
)
