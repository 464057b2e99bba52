/*
 * Saves a reward through the repository off the main thread, then reloads the child's rewards and
 * posts a success or failure message. A processing flag stays raised for the whole run.
 */
package app.habit.ui

import com.pritedor.android.data.model.Reward
import com.pritedor.android.ui.ExchangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.pritedor.android.R

private suspend fun redeemRewardAction(
    viewModel: ExchangeViewModel,
    rewardId: Long,
    childId: Long,
    rewardTitle: String,
    rewardIcon: String?,
    costEnergy: Int
) {
    // Raised before try so that the finally block clears it on every exit.
    viewModel._uiState.value = viewModel._uiState.value.copy(isProcessing = true)
    try {
        withContext(Dispatchers.IO) {
            viewModel.updateRewardUseCase.repository.syncReward(
                Reward(
                    id = rewardId,
                    childId = childId,
                    title = rewardTitle,
                    icon = rewardIcon,
                    costEnergy = costEnergy,
                    true
                )
            )
        }
        // Runs only after the IO write has returned.
        viewModel.loadRewards(childId)
        viewModel._uiState.value = viewModel._uiState.value.copy(messageResId = R.string.exchange_update_success, messageArgInt = null)
    } catch (_: Exception) {
        // Any Exception from the write or the reload lands here, and the message carries no
        // number.
        viewModel._uiState.value = viewModel._uiState.value.copy(messageResId = R.string.exchange_update_failed, messageArgInt = null)
    } finally {
        viewModel._uiState.value = viewModel._uiState.value.copy(isProcessing = false)
    }
}
