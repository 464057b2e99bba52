package app.habit.ui

import androidx.compose.runtime.MutableState
import com.pritedor.android.ui.HabitListViewModel

// Holds the values captured by the habit list's six-argument lambda.
private class HabitListStateLambda(
    private val actions: HabitListActions,
    private val viewModel: HabitListViewModel,
    private val selectionState: MutableState<*>,
    private val editState: MutableState<*>
)
