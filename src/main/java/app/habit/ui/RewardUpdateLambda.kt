package app.habit.ui

import com.pritedor.android.ui.ExchangeViewModel
import androidx.compose.runtime.State

class RewardUpdateLambda(
    profileState: State<Any?>,
    val viewModel: ExchangeViewModel,
    val rewardState: o0.e1_2,
    val dialogState: o0.e1_2
) : (Long, String, String, Int) -> Unit {
    val profileState: State<Any?> = profileState

    override fun invoke(p1: Long, p2: String, p3: String, p4: Int) {
        val selectedChild = (profileState.value as HabitListUiState).selectedChild
        // With no selected child the update is skipped, but the reward state still resets to Idle.
        if (selectedChild != null) {
            viewModel.updateReward(p1, selectedChild.id, p2, p3, p4)
        }
        rewardState.value = RewardState.Idle
        if (dialogState.value is RewardDetailRoute) dialogState.value = TabRoute.first
    }
}
