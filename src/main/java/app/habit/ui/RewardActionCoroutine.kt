/*
 * Runs one reward operation chosen by action. With 0 it inserts a copy stamped with the current
 * createdAt, and with 1 it redeems by the reward's id. Any other value syncs a copy stamped with
 * the current updatedAt and returns Unit.
 */
package app.habit.ui

import com.pritedor.android.data.model.Reward
import com.pritedor.android.ui.ExchangeViewModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant

class RewardActionCoroutine(
    private val action: Int,
    private val viewModel: ExchangeViewModel,
    private val reward: Reward
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (action) {
            0 -> viewModel.addRewardUseCase.repository.rewardDao.insert(reward.copy(createdAt = Instant.now()))
            1 -> viewModel.redeemRewardUseCase.repository.redeem(reward.id)
            else -> {
                viewModel.updateRewardUseCase.repository.syncReward(reward.copy(updatedAt = Instant.now()))
                Unit
            }
        }
    }
}
