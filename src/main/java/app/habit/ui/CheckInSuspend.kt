/*
 * Suspending action that checks in the item's habit instance through the view model's repository
 * when checked is true, resets that check-in otherwise, and returns the repository result.
 */
package app.habit.ui

import com.pritedor.android.ui.HabitListViewModel
import kotlinx.coroutines.CoroutineScope

class CheckInSuspend(
    val checked: Boolean,
    val viewModel: HabitListViewModel,
    val item: HabitListItemUi
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        if (checked) return viewModel.checkInUseCase.repository.checkIn(item.habitInstanceId)
        else return viewModel.checkInUseCase.repository.resetCheckIn(item.habitInstanceId)
    }
}
