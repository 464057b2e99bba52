/*
 * Holds the arguments for one ChildSelector call so that call can be passed around as a value and
 * drawn later by invoking the object.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import app.ui.habits.ChildSelector
import com.pritedor.android.data.model.ChildProfile

class ChildProfileScreenLambda(
    private val habitCount: Int,
    private val selectedIndex: Int,
    private val dayCount: Int,
    private val childList: List<ChildProfile>,
    private val selectedChild: ChildProfile?,
    private val viewState: HabitSelectionLambda
) {
    @Composable
    operator fun invoke() {
        ChildSelector(
            habitCount = habitCount,
            selectedIndex = selectedIndex,
            dayCount = dayCount,
            childList = childList,
            selectedChild = selectedChild,
            viewState = viewState
        )
    }
}
