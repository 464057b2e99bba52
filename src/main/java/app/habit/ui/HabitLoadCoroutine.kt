/*
 * Runs one of three suspending repository jobs, picked by kind, against a view model cast to the
 * type that job needs. Kind 1 runs kind 0 through withContext on Dispatchers.IO, then records the
 * outcome in the detail view model's UI state. Any kind other than 0 or 1 returns the list view
 * model's habits with instances for the id and date.
 */
package app.habit.ui

import androidx.lifecycle.ViewModel
import app.pool.AppLog
import com.pritedor.android.R
import com.pritedor.android.ui.HabitDetailViewModel
import com.pritedor.android.ui.HabitListViewModel
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The viewModel passed in must match kind, a HabitDetailViewModel for 0 and 1 and a
 * HabitListViewModel otherwise, or the cast throws ClassCastException.
 */
class HabitLoadCoroutine(private val viewModel: ViewModel, private val habitId: Long, private val date: java.time.LocalDate, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p: CoroutineScope): Any? {
        when (kind) {
            // Kind 0 does not catch its own errors; an exception from the delete goes to the
            // caller, which for kind 1 is the try block.
            0 -> { val viewModel = viewModel as HabitDetailViewModel; viewModel.habitRepository.deleteHabitForDate(habitId, date); return kotlin.Unit }
            // isDeleted is set only if the kind 0 call on Dispatchers.IO returns normally. If it
            // throws, the error is logged and the failure message is shown instead; a cancellation
            // propagates.
            1 -> { val viewModel = viewModel as HabitDetailViewModel; try { withContext(Dispatchers.IO, HabitLoadCoroutine(viewModel, habitId, date, 0)); viewModel._uiState.value = viewModel._uiState.value.copy(isDeleted = true) } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) { AppLog.error(); viewModel._uiState.value = viewModel._uiState.value.copy(errorResId = R.string.habit_detail_delete_failed) }; return kotlin.Unit }
            else -> { val viewModel = viewModel as HabitListViewModel; return viewModel.getHabitInstancesUseCase.habitRepository.getHabitsWithInstances(habitId, date) }
        }
    }
}
