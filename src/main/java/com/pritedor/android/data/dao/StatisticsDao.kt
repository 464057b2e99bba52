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

    suspend fun getDailyStatistics(rewardId: Long): List<RedemptionInstance>

    suspend fun getStatisticsForChild(childId: Long, start: Long, end: Long): List<RedemptionInstance>

    suspend fun getStatisticsRange(childId: Long, start: LocalDate, end: LocalDate): List<HabitWeeklyStat>

    suspend fun getStatisticsByDate(habitId: Long, start: LocalDate, end: LocalDate): List<HabitInstanceProgress>

    suspend fun getTotalStatistics(habitId: Long): HabitBasicInfo?

    suspend fun getWeeklyStatistics(rewardId: Long): RewardFullInfo?

    suspend fun getMonthlyStatistics(habitId: Long): List<HabitInstanceProgress>

    suspend fun getStatisticsSummary(childId: Long, start: Long, end: Long): List<RedemptionRecord>

    suspend fun getHabitStatistics(childId: Long, date: LocalDate, start: Long, end: Long): List<RewardBasicInfo>
}
