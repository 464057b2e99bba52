/*
 * Stores the inputs of one RewardDetailScreen call: the reward id, view model, dismiss callback
 * and delete handler. It renders that screen when invoked from composable code.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import app.ui.compose.DispatchLambda
import app.util.RewardDetailScreen
import com.pritedor.android.ui.RewardDetailViewModel

class RewardDetailContentLambda(
    private val rewardId: Long,
    private val viewModel: RewardDetailViewModel,
    private val onDismiss: () -> Unit,
    private val onDelete: DispatchLambda
) {
    @Composable
    operator fun invoke() {
        RewardDetailScreen(rewardId = rewardId, viewModel = viewModel, onDismiss = onDismiss, onDelete = onDelete)
    }
}
