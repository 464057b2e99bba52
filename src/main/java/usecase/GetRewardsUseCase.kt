package usecase

import app.habit.repository.RewardRedemptionRepository
import com.pritedor.android.data.model.Reward

/** The rewards of a child for the shop, cheapest first. */
class GetRewardsUseCase(val repository: RewardRedemptionRepository) {
    suspend fun execute(childId: Long): List<Reward> = repository.listSortedRewards(childId)
}
