/*
 * Callback that saves a reward edit for the selected child, then resets the reward and dialog
 * state.
 */
package app.habit.ui

import com.pritedor.android.ui.ExchangeViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class RewardUpdateLambda(
    profileState: State<Any?>,
    val viewModel: ExchangeViewModel,
    val rewardState: MutableState<Any?>,
    val dialogState: MutableState<Any?>
) : (Long, String, String, Int) -> Unit {
    val profileState: State<Any?> = profileState

    override fun invoke(p1: Long, p2: String, p3: String, p4: Int) {
        // The cast throws if profileState holds anything but HabitListUiState; with no selected
        // child the update is skipped, but the resets below still run.
        val selectedChild = (profileState.value as HabitListUiState).selectedChild
        if (selectedChild != null) {
            viewModel.updateReward(p1, selectedChild.id, p2, p3, p4)
        }
        rewardState.value = RewardState.Idle
        if (dialogState.value is RewardDetailRoute) dialogState.value = TabRoute.first
    }
}
