package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.ui.HabitListViewModel

/** The icons a habit can take. */
private val habitIcons = listOf("📚", "🏃", "🦷", "🛏️", "🥦", "🎹", "✏️", "🧹", "💧", "🧘")

/**
 * The habit sheet: icon, name, days a week (1-7), times a day (1-10) and energy a day (1-10).
 * initial null adds a habit; saving needs a non-blank name.
 */
@Composable
fun HabitEditSheet(
    initial: EditingHabitData?,
    onDismiss: () -> Unit,
    onSave: (title: String, icon: String, targetDaysPerWeek: Int, targetTimesPerDay: Int, energyPerDay: Int) -> Unit,
) {
    var icon by remember { mutableStateOf(initial?.icon ?: habitIcons[0]) }
    var title by remember { mutableStateOf(initial?.title ?: "") }
    var days by remember { mutableStateOf(initial?.targetDaysPerWeek ?: 7) }
    var times by remember { mutableStateOf(initial?.targetTimesPerDay ?: 1) }
    var energy by remember { mutableStateOf(initial?.energyPerDay ?: 1) }
    ConfirmDialog(
        title = stringResource(if (initial == null) R.string.habit_sheet_add_title else R.string.habit_sheet_edit_title),
        onCancel = onDismiss,
        onSave = { if (title.isNotBlank()) onSave(title.trim(), icon, days, times, energy) },
        color = lightGrayColor,
    ) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(habitIcons) { choice ->
                Box(
                    modifier = Modifier.size(44.dp).clip(CircleShape)
                        .background(if (choice == icon) lightGrayColor.copy(alpha = 0.2f) else Color.Transparent)
                        .clickable { icon = choice },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(choice, fontSize = 22.sp)
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = title,
            onValueChange = { title = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.habit_sheet_name_placeholder)) },
            singleLine = true,
        )
        Spacer(Modifier.height(16.dp))
        Stepper(stringResource(R.string.habit_sheet_type_label), stringResource(R.string.habit_sheet_weekly_prefix), days, stringResource(R.string.statistics_day_unit), 7) { days = it }
        Stepper(stringResource(R.string.habit_sheet_target_label), stringResource(R.string.habit_sheet_daily_prefix), times, stringResource(R.string.habit_sheet_times_unit), 10) { times = it }
        Stepper(stringResource(R.string.habit_sheet_energy_label), stringResource(R.string.habit_sheet_daily_prefix), energy, stringResource(R.string.habit_sheet_energy_unit), 10) { energy = it }
    }
}

/** A label, then "prefix value unit" between − and + that keep value within 1..max. */
@Composable
private fun Stepper(label: String, prefix: String, value: Int, unit: String, max: Int, onChange: (Int) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), color = outlineColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        StepButton("−", "$label −") { if (value > 1) onChange(value - 1) }
        Spacer(Modifier.width(8.dp))
        Text("$prefix $value $unit", color = primaryColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        StepButton("+", "$label +") { if (value < max) onChange(value + 1) }
    }
}

@Composable
private fun StepButton(text: String, description: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.size(32.dp).clip(CircleShape).background(dividerColor)
            .clickable(onClick = onClick).semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = primaryColor, fontWeight = FontWeight.Bold)
    }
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
