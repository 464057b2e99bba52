/*
 * Toggles a habit's check-in for the selected date using an optimistic update. It first rewrites
 * the tapped item's count in the view model's UI state, re-sorts the list, publishes it and checks
 * for a celebration. Only then does it store the change on the IO dispatcher. On success it syncs
 * stats for the selected child. On any other result or exception it reloads habits from the view
 * model, replacing the optimistic counts.
 */
package app.habit.ui

import com.pritedor.android.ui.HabitListViewModel
import com.pritedor.android.domain.model.CheckInResult
import app.pool.CheckInLog
import app.habit.repository.HabitStats
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun checkInCoroutine(habit: HabitListItemUi, viewModel: HabitListViewModel) {
    // A habit at or above its daily target counts as completed, so tapping it cancels instead of
    // adding. For example, target 3 and count 3 gives a new count of 0, while count 1 gives 2.
    val wasCompleted = habit.progressCount >= habit.targetTimesPerDay
    val selectedDate = viewModel._uiState.value.selectedDate
    // Optimistically update the tapped habit before the check-in is stored.
    val currentList = viewModel._uiState.value.items.map { item ->
        if (item.habitId == habit.habitId) {
            val newCount = if (wasCompleted) 0 else habit.progressCount + 1
            val progress = item.dailyProgress.toMutableMap()
            progress[selectedDate] = newCount
            item.copy(progressCount = newCount, dailyProgress = progress)
        } else {
            item
        }
    }
    // The list is sorted before it is published, so completed habits move in the same state update
    // that changes their count.
    val reordered = viewModel.sortHabitsByCompletionUseCase(currentList)
    viewModel._uiState.value = viewModel._uiState.value.copy(items = reordered)
    viewModel.checkAndShowCelebration(reordered, selectedDate)
    try {
        val result = withContext(Dispatchers.IO) {
            viewModel.checkIn(habit, !wasCompleted)
        }
        // What counts as success depends on the direction. A cancel expects Cancelled, and a
        // check-in expects ProgressUpdated or Completed. Any other result, Error included, is
        // treated as a failure.
        val succeeded = if (wasCompleted) {
            result is CheckInResult.Cancelled
        } else {
            result is CheckInResult.ProgressUpdated || result is CheckInResult.Completed
        }
        if (succeeded) {
            val childId = viewModel._uiState.value.selectedChild?.id
            if (childId != null) {
                HabitStats.syncStats(childId)
            }
        } else {
            if (result is CheckInResult.Error) {
                CheckInLog.report(result.message)
            }
            val child = viewModel._uiState.value.selectedChild
            if (child != null) {
                val date = viewModel._uiState.value.selectedDate
                // Reloading from storage replaces the optimistic counts that were published before
                // the call.
                viewModel.loadHabits(child.id, date)
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being swallowed by the generic Exception
        // handler below.
        throw e
    } catch (e: Exception) {
        CheckInLog.reportFailure(e.message)
        // With no selected child it returns without reloading, so the optimistic state stays on
        // screen.
        val child = viewModel._uiState.value.selectedChild ?: return
        val date = viewModel._uiState.value.selectedDate
        viewModel.loadHabits(child.id, date)
    }
}
