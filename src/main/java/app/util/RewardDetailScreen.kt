package app.util

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.habit.ui.EditingRewardData
import app.habit.ui.LoadHabitEffect
import app.habit.ui.RewardActionLambda
import app.habit.ui.RewardDetailContent
import com.pritedor.android.ui.RewardDetailViewModel
import app.habit.ui.DetailCallback
import app.ui.compose.MessageCollectorCoroutine

/**
 * A reward's detail (the root shows it for RewardDetailRoute), the route
 * RewardDetailContentLambda calls: loads the reward (ViewModelLoadAction kind 1), posts the view
 * model's messages (MessageCollectorCoroutine mode 3), closes once the reward is deleted, and draws
 * RewardDetailContent with the view model's undo and delete (RewardActionLambda).
 */
@Composable
fun RewardDetailScreen(
    rewardId: Long,
    viewModel: RewardDetailViewModel,
    onDismiss: () -> Unit,
    onEdit: (EditingRewardData) -> Unit = {},
    onDelete: () -> Unit = onDismiss,
) {
    val uiState = runtimebridge.RuntimeCalls.collectAsState(viewModel.uiState, currentComposer)
    val state = uiState.value
    runtimebridge.RuntimeCalls.launchedEffect(rewardId, currentComposer, LoadHabitEffect(viewModel, rewardId, null, 1))
    LaunchedEffect(state.isDeleted) { if (state.isDeleted) onDelete() }
    runtimebridge.RuntimeCalls.launchedEffect(state.errorResId, currentComposer, MessageCollectorCoroutine(LocalContext.current, viewModel, uiState, null, 3))
    BackHandler(onBack = onDismiss)
    RewardDetailContent(
        state.title, state.icon, state.costEnergy, state.startDate, state.deletedDate, state.totalDays,
        state.totalRedemptions, state.avgRedemptionsPerDay, state.weeklyProgress, state.monthlyProgress,
        state.currentMonth, onDismiss,
        DetailCallback(0, { onEdit(EditingRewardData(state.rewardId, state.title, state.icon, state.costEnergy)) }, null),
        RewardActionLambda(viewModel, 0), RewardActionLambda(viewModel, 1),
        currentComposer, 0, 0,
    )
}
