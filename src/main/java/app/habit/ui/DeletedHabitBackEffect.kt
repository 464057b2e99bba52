package app.habit.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** HabitDetailRoute's effect keyed on isDeleted (kind 3): once the habit is deleted, goes back. */
class DeletedHabitBackEffect(
    private val onBack: () -> Unit,
    private val uiState: State<*>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((uiState.value as HabitDetailUiState).isDeleted) {
            onBack()
        }
    }
}
