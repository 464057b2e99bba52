/*
 * Redeems one reward for ExchangeViewModel and reports the outcome through its UI state. It reads
 * the energy balance, then runs the redeem on Dispatchers.IO. The RedeemResult it gets back
 * becomes a message resource with an optional Int argument. On any Exception the failure message
 * is shown instead, and in every case processingGuard and isProcessing are cleared at the end.
 */
package app.habit.ui

import com.pritedor.android.R
import com.pritedor.android.data.model.Reward
import com.pritedor.android.domain.model.RedeemResult
import com.pritedor.android.ui.ExchangeViewModel
import app.pool.AppLog
import energy.EnergyStore
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedeemRewardCoroutine(
    private val reward: Reward,
    private val viewModel: ExchangeViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(p1: CoroutineScope) {
        AppLog.d("redeemReward: ${reward.title}")
        try {
            // The balance is read before the redeem and later gives the shortfall: costEnergy 50
            // with balance 30 passes 20 to the insufficient-balance message.
            val balance: Int = EnergyStore.balance.value
            AppLog.d("redeemReward: balance $balance")
            // The redeem itself runs on Dispatchers.IO as RewardActionCoroutine action 1.
            val result = withContext(Dispatchers.IO, RewardActionCoroutine(1, viewModel, reward)) as RedeemResult
            Objects.toString(result)
            AppLog.d("redeemReward: $result")
            // Message resource and optional format argument for the redeem outcome.
            val message: Pair<Int, Int?> = when (result) {
                is RedeemResult.Success -> {
                    EnergyStore.refresh(reward.childId)
                    Pair(R.string.exchange_redeem_success, null)
                }
                is RedeemResult.InsufficientBalance ->
                    Pair(R.string.exchange_redeem_insufficient_format, reward.costEnergy - balance)
                is RedeemResult.Error -> Pair(R.string.exchange_redeem_failed, null)
            }
            viewModel._uiState.value = viewModel._uiState.value.copy(
                messageResId = message.first,
                messageArgInt = message.second
            )
        } catch (e: Exception) {
            AppLog.error()
            viewModel._uiState.value = viewModel._uiState.value.copy(
                messageResId = R.string.exchange_redeem_failed,
                messageArgInt = null
            )
        } finally {
            // The finally block runs after success, a result message or an exception, so the guard
            // and isProcessing are released on every path.
            viewModel.processingGuard.set(false)
            viewModel._uiState.value = viewModel._uiState.value.copy(isProcessing = false)
        }
    }
}
