package usecase

import app.habit.repository.RewardRedemptionRepository
import com.pritedor.android.data.model.Reward
import java.time.Instant

/** Changes a reward's title, icon and cost. False when the reward does not exist. */
class UpdateRewardUseCase(val repository: RewardRedemptionRepository) {
    suspend fun execute(rewardId: Long, childId: Long, title: String, icon: String?, cost: Int): Boolean {
        if (repository.rewardDao.findRewardById(rewardId) == null) return false
        repository.syncReward(
            Reward(id = rewardId, childId = childId, title = title, icon = icon, costEnergy = cost, updatedAt = Instant.now())
        )
        return true
    }
}
