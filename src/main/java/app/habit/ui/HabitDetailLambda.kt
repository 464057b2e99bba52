/*
 * Captures a habit id, date, detail view model and two dispatch lambdas, so that invoking it draws
 * HabitDetailScreen with exactly those values.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import app.ui.compose.DispatchLambda
import com.pritedor.android.ui.HabitDetailViewModel
import java.time.LocalDate

class HabitDetailLambda(val habitId: Long, val selectedDate: LocalDate, val viewModel: HabitDetailViewModel, val stateA: DispatchLambda, val stateB: DispatchLambda) {
    @Composable
    operator fun invoke() {
        HabitDetailScreen(habitId, selectedDate, viewModel, stateA, stateB)
    }
}
