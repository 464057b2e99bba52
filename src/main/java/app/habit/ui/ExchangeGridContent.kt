/*
 * Forwards all seventeen parameters, in the same order, to HabitOverviewScreen and adds no state
 * or layout of its own.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.habit.ui.screens.HabitOverviewScreen
import com.pritedor.android.data.model.ChildProfile
import java.time.LocalDate

@Composable
fun ExchangeGridContent(
    items: List<HabitItem>,
    childProfile: ChildProfile,
    selectedDate: LocalDate,
    count: Int,
    isToday: Boolean,
    otherItems: List<*>,
    showDetails: Boolean,
    accentColor: Color?,
    isLoading: Boolean,
    onPreviousClick: () -> Unit,
    previousDateActions: DateActions,
    onNextClick: () -> Unit,
    nextDateActions: DateActions,
    actions: HabitActions,
    onItemClick: (HabitItem) -> Unit,
    listState: ClickCallback,
    onBackClick: () -> Unit
) {
    // The arguments are positional, so any added, removed or reordered parameter must be matched
    // in both places. A type mismatch fails to compile, but parameters of the same type, such as
    // onPreviousClick and onNextClick, would be swapped silently.
    HabitOverviewScreen(
        items,
        childProfile,
        selectedDate,
        count,
        isToday,
        otherItems,
        showDetails,
        accentColor,
        isLoading,
        onPreviousClick,
        previousDateActions,
        onNextClick,
        nextDateActions,
        actions,
        onItemClick,
        listState,
        onBackClick
    )
}
