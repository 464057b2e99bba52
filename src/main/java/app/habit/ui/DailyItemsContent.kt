/*
 * Renders one row of a lazy habit list. It takes the item at index and wraps it in a column whose
 * position animates with a spring when it moves in the list. It builds the card's actions, then
 * draws HabitItemCard followed by a 16 dp gap.
 */
package app.habit.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.habit.ui.screens.HabitItemCard
import java.time.LocalDate

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.DailyItemsContent(
    index: Int,
    items: List<HabitItem>,
    date: LocalDate,
    isToday: Boolean,
    startLabel: String,
    endLabel: String,
    actions: HabitActions,
    editingState: MutableState<Any?>,
    onItemClick: (HabitItem) -> Unit
) {
    // index must lie within items, or this throws IndexOutOfBoundsException.
    val item = items[index]
    Column(
        modifier = Modifier.animateItemPlacement(
            animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
        )
    ) {
        val itemAction = HabitItemAction(item, actions, editingState)
        // Keyed on the label text, so each action is rebuilt only when its label changes.
        // itemAction above has no remember, so it is rebuilt on every recomposition.
        val startAction = remember(startLabel) { LabelAction(startLabel, 0) }
        val endAction = remember(endLabel) { LabelAction(endLabel, 1) }
        HabitItemCard(
            item,
            date,
            isToday,
            itemAction,
            startAction,
            endAction,
            { onItemClick(item) }
        )
        Spacer(Modifier.height(16.dp))
    }
}
