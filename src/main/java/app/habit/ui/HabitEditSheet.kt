package app.habit.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.pritedor.android.R
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.ui.HabitListViewModel
import components.SheetFields

/**
 * The habit sheet: BottomSheetLambda lays out its fields (icon, name, days a week 1-7, times a day
 * 1-10, energy a day) inside the sheet frame. initial null adds a habit; saving needs a non-blank name.
 */
@Composable
fun HabitEditSheet(
    initial: EditingHabitData?,
    onDismiss: () -> Unit,
    onSave: (title: String, icon: String, targetDaysPerWeek: Int, targetTimesPerDay: Int, energyPerDay: Int) -> Unit,
) {
    var icon by remember { mutableStateOf(initial?.icon ?: SheetFields.icons[0]) }
    var title by remember { mutableStateOf(initial?.title ?: "") }
    var days by remember { mutableStateOf(initial?.targetDaysPerWeek ?: 7) }
    var times by remember { mutableStateOf(initial?.targetTimesPerDay ?: 1) }
    var energy by remember { mutableStateOf((initial?.energyPerDay ?: 1).toString()) }
    // BottomSheetLambda is at run time the ColumnScope content lambda (scope, composer, changed).
    @Suppress("UNCHECKED_CAST")
    val fields = BottomSheetLambda(
        icon, { icon = it }, title, { it: String -> title = it }, days, { it: Int -> days = it },
        lightGrayColor.value.toLong(), times, { it: Int -> times = it }, energy, { it: String -> energy = it },
    ) as @Composable ColumnScope.() -> Unit
    ConfirmDialog(
        title = stringResource(if (initial == null) R.string.habit_sheet_add_title else R.string.habit_sheet_edit_title),
        onCancel = onDismiss,
        onSave = { if (title.isNotBlank()) onSave(title.trim(), icon, days, times, energy.toIntOrNull() ?: 1) },
        color = lightGrayColor,
        content = fields,
    )
}

/**
 * The habit tab with its sheets: the list of HabitListContent, "+" opens the habit sheet to add a
 * habit for the selected child and date, and editing (from the habit's detail) updates it.
 * editing non-null shows the sheet for that habit; onEditDone closes it.
 */
@Composable
fun HabitsTab(
    viewModel: HabitListViewModel,
    onAddChild: (() -> Unit)?,
    onHabitClick: (HabitListItemUi) -> Unit,
    editing: EditingHabitData? = null,
    onEditDone: () -> Unit = {},
) {
    var adding by remember { mutableStateOf(false) }
    HabitListContent(viewModel, { adding = true }, onAddChild, onHabitClick)
    if (adding) {
        HabitEditSheet(null, onDismiss = { adding = false }) { title, icon, days, times, energy ->
            adding = false
            viewModel.addHabit(title, icon, PeriodType.WEEKLY, days, times, energy)
        }
    }
    if (editing != null) {
        HabitEditSheet(editing, onDismiss = onEditDone) { title, icon, days, times, energy ->
            onEditDone()
            viewModel.updateHabit(editing.habitId, title, icon, PeriodType.WEEKLY, days, times, energy)
        }
    }
}
