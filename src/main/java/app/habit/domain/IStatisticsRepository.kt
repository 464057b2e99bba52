/*
 * Declares suspend reads for statistics: the detail of one habit or reward, its per-date counts
 * over a range, and per-child stat lists for a range.
 */
package app.habit.domain

import com.pritedor.android.domain.model.HabitDetailData
import com.pritedor.android.domain.model.HabitStat
import com.pritedor.android.domain.model.RewardDetailData
import com.pritedor.android.domain.model.RewardStat
import java.time.LocalDate

/** Statistics of habits and rewards, per item and per child over a date range. */
interface IStatisticsRepository {
    /**
     * The result is nullable, so callers must handle a missing detail; getRewardDetail works the
     * same way.
     */
    suspend fun getHabitDetail(habitId: Long): HabitDetailData?

    suspend fun getDailyCountMap(habitId: Long, startDate: LocalDate, endDate: LocalDate): Map<LocalDate, Int>

    suspend fun getHabitStats(childId: Long, startDate: LocalDate, endDate: LocalDate): List<HabitStat>

    suspend fun getRewardDetail(rewardId: Long): RewardDetailData?

    suspend fun getRewardDailyCounts(rewardId: Long, startDate: LocalDate, endDate: LocalDate): Map<LocalDate, Int>

    /**
     * Has the same signature as getRewardDailyCounts, so only the name tells the two apart.
     */
    suspend fun getRedemptionCounts(rewardId: Long, startDate: LocalDate, endDate: LocalDate): Map<LocalDate, Int>

    suspend fun getRewardStats(childId: Long, startDate: LocalDate, endDate: LocalDate): List<RewardStat>
}
