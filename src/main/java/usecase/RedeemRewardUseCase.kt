package usecase

import app.habit.repository.ChildState
import app.habit.repository.RewardRedemptionRepository
import com.pritedor.android.R
import com.pritedor.android.data.model.Reward
import com.pritedor.android.domain.model.RedeemResult
import com.pritedor.android.ui.RewardResult

/**
 * Redeems a reward: on success the message and the child's new balance; if the balance is short,
 * the message with the missing energy.
 */
class RedeemRewardUseCase(val repository: RewardRedemptionRepository) {
    suspend fun execute(reward: Reward): RewardResult =
        when (val result = repository.redeem(reward.id)) {
            RedeemResult.Success ->
                RewardResult.Success(R.string.exchange_redeem_success, ChildState.refreshEnergyBalance(reward.childId))
            RedeemResult.InsufficientBalance -> {
                val balance = ChildState.refreshEnergyBalance(reward.childId)
                RewardResult.Error(R.string.exchange_redeem_insufficient_format, reward.costEnergy - balance)
            }
            is RedeemResult.Error -> RewardResult.Error(R.string.exchange_redeem_failed)
        }
}
