package usecase

import app.habit.repository.RewardRedemptionRepository

/** Archives a reward: it leaves the shop and keeps its history. */
class DeleteRewardUseCase(val repository: RewardRedemptionRepository) {
    suspend operator fun invoke(rewardId: Long): Result<Unit> = runCatching { repository.archiveReward(rewardId) }
}
