package app.habit.ui

import com.pritedor.android.ui.HabitDetailViewModel
import kotlinx.coroutines.CoroutineScope

/** HabitDetailRoute's effect keyed on habitId (kind 0): loads that habit's detail. */
class LoadHabitEffect(
    private val viewModel: HabitDetailViewModel,
    private val habitId: Long,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHabitDetail(habitId)
    }
}
