package usecase

import app.habit.repository.StatisticsRepository
import com.pritedor.android.domain.model.RewardDetailData
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/** A reward's detail with its redemptions per day of this week and of this month. */
class GetRewardDetailUseCase(val repository: StatisticsRepository) {
    suspend operator fun invoke(rewardId: Long, today: LocalDate = LocalDate.now()): Result<RewardDetail> = runCatching {
        val data = repository.getRewardDetail(rewardId) ?: error("Reward $rewardId not found")
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val month = YearMonth.from(today)
        RewardDetail(
            data = data,
            redemptions = repository.getRewardDailyCounts(rewardId, monday, monday.plusDays(6)),
            dailyRedemptions = repository.getRewardDailyCounts(rewardId, month.atDay(1), month.atEndOfMonth()),
            recentDays = month,
        )
    }
}

/**
 * What the reward detail page shows: [redemptions] per day of this week, [dailyRedemptions] per day
 * of [recentDays], this month.
 */
data class RewardDetail(
    val data: RewardDetailData,
    val redemptions: Map<LocalDate, Int>,
    val dailyRedemptions: Map<LocalDate, Int>,
    val recentDays: YearMonth,
)
