package com.pritedor.android.data.dao

import app.data.query.HabitBasicInfo
import app.data.query.HabitInstanceProgress
import app.data.query.HabitWeeklyStat
import app.data.query.RedemptionInstance
import app.data.query.RedemptionRecord
import app.data.query.RewardBasicInfo
import app.data.query.RewardFullInfo
import java.time.LocalDate

/**
 * The range queries take LocalDate bounds, but the weekly, monthly and summary queries take Long
 * bounds. Callers must convert dates before calling those.
 */
interface StatisticsDao {

    suspend fun getDailyStatistics(habitId: Long): List<RedemptionInstance>

    suspend fun getStatisticsForChild(habitId: Long, startInst: Long, endExclusive: Long): List<RedemptionInstance>

    suspend fun getStatisticsRange(habitId: Long, start: LocalDate?, endInclusive: LocalDate?): List<HabitWeeklyStat>

    suspend fun getStatisticsByDate(childId: Long, start: LocalDate?, endInclusive: LocalDate?): List<HabitInstanceProgress>

    suspend fun getTotalStatistics(habitId: Long): HabitBasicInfo?

    suspend fun getWeeklyStatistics(statId: Long): RewardFullInfo?

    suspend fun getMonthlyStatistics(instanceId: Long): List<HabitInstanceProgress>

    suspend fun getStatisticsSummary(childId: Long, startInstantInclusive: Long, endInstantExclusive: Long): List<RedemptionRecord>

    suspend fun getHabitStatistics(habitId: Long, start: LocalDate?, endExclusive: Long, endInst: Long): List<RewardBasicInfo>
}
