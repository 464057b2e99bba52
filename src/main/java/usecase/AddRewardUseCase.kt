/*
 * Saves a new reward for a child through the reward DAO and returns the row id from the insert.
 */
package usecase

import app.habit.repository.RewardRedemptionRepository
import com.pritedor.android.data.model.Reward
import java.time.Instant

/** Adds a reward to a child's shop; returns its id. */
class AddRewardUseCase(val repository: RewardRedemptionRepository) {
    suspend fun execute(childId: Long, title: String, icon: String?, cost: Int): Long {
        // A single Instant fills both createdAt and updatedAt, so a new reward starts with equal
        // timestamps.
        val now = Instant.now()
        return repository.rewardDao.insert(
            Reward(childId = childId, title = title, icon = icon, costEnergy = cost, createdAt = now, updatedAt = now)
        )
    }
}
