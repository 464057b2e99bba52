package com.pritedor.android.domain.model

import java.time.LocalDate

/**
 * 进度状态（纯业务进度状态，不涉及 UI 颜色）。
 */
enum class DayProgressStatus {
    /** 未来日期 */
    FUTURE,
    /** 习惯在此日期之后才创建 */
    NOT_STARTED,
    /** 习惯已结束（日期不早于习惯结束日期且无进度） */
    ENDED,
    /** 全部完成（progressCount >= targetTimesPerDay） */
    COMPLETED,
    /** 部分完成（0 < progressCount < targetTimesPerDay） */
    PARTIAL,
    /** 未进行（progressCount == 0） */
    EMPTY;

    companion object {
        /**
         * 根据进度值解析状态。
         *
         * @param progressCount  当天累计进度次数
         * @param targetTimesPerDay 每日目标次数
         * @return 对应的进度状态
         */
        fun fromProgress(progressCount: Int, targetTimesPerDay: Int): DayProgressStatus = when {
            // >= keeps counts above target COMPLETED.
            progressCount >= targetTimesPerDay -> COMPLETED
            progressCount > 0 -> PARTIAL
            else -> EMPTY
        }

        /**
         * 从原始数据判定单日进度状态。
         *
         * @param date             待判定日期
         * @param today            今天日期
         * @param habitStartDate   习惯创建日期（null 表示无）
         * @param habitDeletedDate 习惯结束日期（null 表示未结束）
         * @param progressCount    当天累计进度次数
         * @param targetTimesPerDay 每日目标次数
         * @return 对应的进度状态
         */
        fun resolve(
            date: LocalDate,
            today: LocalDate,
            habitStartDate: LocalDate?,
            habitDeletedDate: LocalDate?,
            progressCount: Int,
            targetTimesPerDay: Int
        ): DayProgressStatus {
            // 优先级 1: 有任意进度
            if (progressCount > 0) {
                // Any recorded progress beats the start, end and future checks, e.g. 2 of 3 before
                // startDate is still PARTIAL.
                return fromProgress(progressCount, targetTimesPerDay)
            }

            // 优先级 2: 该日期早于习惯创建日期
            if (habitStartDate != null && date.isBefore(habitStartDate)) {
                return NOT_STARTED
            }

            // 优先级 3: 该日期不早于习惯结束日期（无任何记录）
            if (habitDeletedDate != null && !date.isBefore(habitDeletedDate)) {
                // The end date itself is ENDED, since not-before includes equality.
                return ENDED
            }

            // 优先级 4: 未来日期
            if (date.isAfter(today)) {
                return FUTURE
            }

            // progressCount is 0 or negative here, giving EMPTY unless targetTimesPerDay is 0 or
            // less.
            return fromProgress(progressCount, targetTimesPerDay)
        }
    }
}
