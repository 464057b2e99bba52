package com.pritedor.android.data.dao

import java.time.LocalDate

/**
 * The range queries take LocalDate bounds, but the weekly, monthly and summary queries take Long
 * bounds. Callers must convert dates before calling those.
 */
interface StatisticsDao {

    suspend fun getDailyStatistics(childId: Long): List<DailyStatistics>

    suspend fun getStatisticsForChild(childId: Long): List<DailyStatistics>

    suspend fun getStatisticsRange(childId: Long, start: LocalDate, end: LocalDate): List<DailyStatistics>

    suspend fun getStatisticsByDate(childId: Long, start: LocalDate, end: LocalDate): List<DailyStatistics>

    suspend fun getTotalStatistics(childId: Long): DailyStatistics?

    suspend fun getWeeklyStatistics(childId: Long, start: Long, end: Long): DailyStatistics?

    suspend fun getMonthlyStatistics(childId: Long, start: Long, end: Long): DailyStatistics?

    suspend fun getStatisticsSummary(childId: Long, date: LocalDate, start: Long, end: Long): DailyStatistics?

    suspend fun getHabitStatistics(childId: Long): List<HabitStatistics>
}
