/*
 * Adds one reward for a child as a suspend function object. It raises the view model's processing
 * flag, inserts the reward on the IO dispatcher through RewardActionCoroutine with action 0,
 * reloads that child's rewards and posts a success message. Any other exception logs and posts a
 * failure message instead.
 */
package app.habit.ui

import app.pool.AppLog
import com.pritedor.android.R
import com.pritedor.android.data.model.Reward
import com.pritedor.android.ui.ExchangeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddRewardCoroutine(
    private val viewModel: ExchangeViewModel,
    private val childId: Long,
    private val name: String,
    private val description: String,
    private val cost: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.value = viewModel._uiState.value.copy(isProcessing = true)
        try {
            // The description is stored as the reward's icon, and a new reward starts active.
            val reward = Reward(
                childId = childId,
                title = name,
                icon = description,
                costEnergy = cost,
                isActive = true
            )
            withContext(Dispatchers.IO, RewardActionCoroutine(0, viewModel, reward))
            viewModel.loadRewards(childId)
            viewModel._uiState.value = viewModel._uiState.value.copy(
                messageResId = R.string.exchange_add_success,
                messageArgInt = null
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as a failed add.
            throw e
        } catch (e: Exception) {
            AppLog.error()
            viewModel._uiState.value = viewModel._uiState.value.copy(
                messageResId = R.string.exchange_add_failed,
                messageArgInt = null
            )
        } finally {
            // Placed in finally so the flag clears after success, failure or cancellation.
            viewModel._uiState.value = viewModel._uiState.value.copy(isProcessing = false)
        }
    }
}
