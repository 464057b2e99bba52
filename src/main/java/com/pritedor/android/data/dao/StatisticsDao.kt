/*
 * Read-only statistics queries over habits, habit instances, rewards and redemptions, returning
 * the row types from app.data.query. AppDatabase_Impl backs it with HabitRewardDao(this, 0), the
 * same class that backs WalletTxDao with 1.
 */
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
 * The habit queries take LocalDate bounds, but the redemption and reward window queries take Long
 * bounds. Callers must convert dates before calling those.
 */
interface StatisticsDao {

    /**
     * Takes no window, unlike getRedemptionsOfRewardBetween below, and so returns every redemption
     * of the reward.
     */
    suspend fun getRedemptionsOfReward(rewardId: Long): List<RedemptionInstance>

    suspend fun getRedemptionsOfRewardBetween(rewardId: Long, startMillis: Long, endMillis: Long): List<RedemptionInstance>

    suspend fun getHabitWeeklyStats(childId: Long, start: LocalDate?, endInclusive: LocalDate?): List<HabitWeeklyStat>

    suspend fun getHabitProgressBetween(habitId: Long, start: LocalDate?, endInclusive: LocalDate?): List<HabitInstanceProgress>

    suspend fun getHabitBasicInfo(habitId: Long): HabitBasicInfo?

    suspend fun getRewardFullInfo(rewardId: Long): RewardFullInfo?

    suspend fun getAllHabitProgress(habitId: Long): List<HabitInstanceProgress>

    suspend fun getRedemptionRecords(childId: Long, startInstantInclusive: Long, endInstantExclusive: Long): List<RedemptionRecord>

    /**
     * Takes a nullable LocalDate start and millisecond bounds together, so the caller must supply
     * the window in both forms.
     */
    suspend fun getRewardsInWindow(childId: Long, start: LocalDate?, startMillis: Long, endMillis: Long): List<RewardBasicInfo>
}
