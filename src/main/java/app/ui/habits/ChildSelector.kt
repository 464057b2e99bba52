package app.ui.habits

import androidx.compose.runtime.Composable
import app.habit.ui.ChildSelectionScreen
import app.habit.ui.HabitSelectionLambda
import com.pritedor.android.data.model.ChildProfile

/**
 * The child row under the name ChildProfileScreenLambda restarts: ChildSelectorKt's ChildSelectionScreen over the
 * children, the selected child and the selection callback. The habit count, selected index and day count shape
 * nothing it draws.
 */
@Composable
fun ChildSelector(
    habitCount: Int,
    selectedIndex: Int,
    dayCount: Int,
    childList: List<ChildProfile>,
    selectedChild: ChildProfile?,
    viewState: HabitSelectionLambda,
) {
    ChildSelectionScreen(childList, selectedChild, viewState)
}
