/*
 * Lays out one child's day as a header row, a date row with arrows, and the day's list, with the
 * undo dialog layered on top in the same Box. pendingUndo is created here and given to both
 * DayItemsBox and UndoConfirmDialog, so each one sees the other's writes on the next
 * recomposition. Both date arrows come from DateArrow, which takes its enabled state and spoken
 * label from a DateActions.
 */
package app.habit.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.DailyItemsContent
import app.habit.ui.DateActions
import app.habit.ui.DateSection
import app.habit.ui.EnergyChip
import app.habit.ui.HabitActions
import app.habit.ui.HabitItem
import app.habit.ui.UndoConfirmDialog
import app.habit.ui.DayItemsBox
import app.habit.ui.highlightColor
import app.habit.ui.outlineColor
import app.habit.ui.primaryColor
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import java.time.LocalDate
import app.habit.ui.ClickCallback

/**
 * One child's habits of one day: a way back to today (when not [isToday]), the child's name and energy [count], the day between its previous
 * and next arrows (with its done count when [showDetails]), the rows (DailyItemsContent), the add button and
 * the undo confirmation of a completed habit.
 * [accentColor] tints the screen; [otherItems] only add to the total of the day's summary.
 */
@Composable
fun HabitOverviewScreen(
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
    // Held by remember, so it survives recomposition but not a configuration change; it starts as
    // null.
    val pendingUndo = remember { mutableStateOf<Any?>(null) }
    // A null accentColor falls back to highlightColor.
    Box(modifier = Modifier.fillMaxSize().background(accentColor ?: highlightColor)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The way back to today shows only on other days, so its string is looked up only
                // inside this branch.
                if (!isToday) {
                    val back = stringResource(R.string.habit_list_back_to_today)
                    // The label is read into a local first because stringResource is composable
                    // and cannot be called inside the non-composable semantics block.
                    Text("‹", modifier = Modifier.clickable(onClick = onBackClick).semantics { contentDescription = back }, color = primaryColor, fontSize = 24.sp)
                }
                Text(
                    childProfile.nickname,
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                    color = primaryColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The energy count sits at the end of the header row, after the weighted name.
                EnergyChip(count)
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                DateArrow("‹", previousDateActions, onPreviousClick)
                Box(modifier = Modifier.weight(1f)) {
                    // With details off, the date section gets zero done, zero total and an empty
                    // fraction.
                    if (showDetails) {
                        // Only the rows of this list are checked for done; otherItems are never
                        // counted as done.
                        val done = items.count { it.progressCount >= it.targetTimesPerDay }
                        // Example: 3 rows with 2 done plus 2 otherItems gives total 5 and fraction
                        // 0.4.
                        val total = items.size + otherItems.size
                        // Testing total == 0 first avoids dividing 0 by 0, which would give NaN
                        // for an empty day.
                        DateSection(selectedDate, done, total, if (total == 0) 0f else done.toFloat() / total, currentComposer, 0)
                    } else {
                        // The same section without counts, so the date still shows while details
                        // are off.
                        DateSection(selectedDate, 0, 0, 0f, currentComposer, 0)
                    }
                }
                // The next arrow mirrors the previous one, with its own DateActions and click
                // handler.
                DateArrow("›", nextDateActions, onNextClick)
            }
            // pendingUndo is passed as the state object itself, not its value, so the list can
            // write it.
            DayItemsBox(items, isLoading, selectedDate, isToday, actions, pendingUndo, onItemClick, listState)
        }
        // Composed after the column in the same Box, so the dialog draws above the list.
        UndoConfirmDialog(actions, pendingUndo)
    }
}

/**
 * An arrow glyph for moving the shown day, enabled and labelled by its DateActions.
 */
@Composable
private fun DateArrow(text: String, dateActions: DateActions, onClick: () -> Unit) {
    // When disabled, the arrow stays in place, grey in outlineColor, ignores taps and keeps its
    // spoken label; padding comes before clickable, so only the glyph itself takes taps.
    Text(
        text,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clickable(enabled = dateActions.enabled, onClick = onClick)
            .semantics { contentDescription = dateActions.description },
        color = if (dateActions.enabled) primaryColor else outlineColor,
        fontSize = 24.sp,
    )
}
