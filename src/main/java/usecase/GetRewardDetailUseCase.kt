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
            weeklyProgress = repository.getRewardDailyCounts(rewardId, monday, monday.plusDays(6)),
            monthlyProgress = repository.getRewardDailyCounts(rewardId, month.atDay(1), month.atEndOfMonth()),
            currentMonth = month,
        )
    }
}

/** What the reward detail page shows. */
data class RewardDetail(
    val data: RewardDetailData,
    val weeklyProgress: Map<LocalDate, Int>,
    val monthlyProgress: Map<LocalDate, Int>,
    val currentMonth: YearMonth,
)
