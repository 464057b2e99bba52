package app.habit.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import com.pritedor.android.ui.HabitDetailViewModel
import java.time.LocalDate

/**
 * A habit's detail (the root shows it for HabitDetailRoute): totals, this week's and this month's
 * calendars, and Edit and Delete. Deleting ends the habit from selectedDate on and goes back.
 */
@Composable
fun HabitDetailScreen(
    habitId: Long,
    selectedDate: LocalDate,
    viewModel: HabitDetailViewModel,
    onBack: () -> Unit,
    onEdit: (EditingHabitData) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    var confirmDelete by remember { mutableStateOf(false) }
    LaunchedEffect(habitId) { viewModel.loadHabitDetail(habitId) }
    LaunchedEffect(state.isDeleted) { if (state.isDeleted) onBack() }
    BackHandler(onBack = onBack)
    val today = LocalDate.now()

    Box(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            DetailBar(stringResource(R.string.habit_detail_title), onBack)
            DetailHeader(
                state.icon, state.title,
                stringResource(R.string.habit_detail_target_format, state.targetTimesPerDay, state.targetDaysPerWeek, state.energyPerDay),
            )
            state.errorResId?.let { Text(stringResource(it), modifier = Modifier.padding(horizontal = 16.dp), color = Color(0xFFDC2626)) }
            DetailSection(stringResource(R.string.habit_detail_summary)) {
                DetailStats(
                    stringResource(R.string.habit_detail_duration_label) to state.durationDays.toString(),
                    stringResource(R.string.habit_detail_checkin_days_label) to state.totalCheckInDays.toString(),
                    stringResource(R.string.habit_detail_success_days_label) to state.totalSuccessfulCheckInDays.toString(),
                )
            }
            DetailSection(stringResource(R.string.habit_detail_this_week)) {
                WeekRow(today.minusDays((today.dayOfWeek.value - 1).toLong()), state.weeklyProgress, state.targetTimesPerDay, state.startDate, state.deletedDate, today)
            }
            DetailSection(stringResource(R.string.habit_detail_month_format, state.currentMonth.year, state.currentMonth.monthValue)) {
                MonthCalendar(state.currentMonth, state.monthlyProgress, state.targetTimesPerDay, state.startDate, state.deletedDate, today)
            }
            if (state.deletedDate == null) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    DetailAction(stringResource(R.string.common_edit), lightGrayColor) {
                        onEdit(EditingHabitData(state.habitId, state.title, state.icon, state.targetDaysPerWeek, state.targetTimesPerDay, state.energyPerDay))
                    }
                    DetailAction(stringResource(R.string.common_delete), Color(0xFFDC2626)) { confirmDelete = true }
                }
            }
        }
        if (confirmDelete) {
            ConfirmDialog(
                title = stringResource(R.string.habit_detail_delete_title),
                onCancel = { confirmDelete = false },
                onSave = {
                    confirmDelete = false
                    viewModel.deleteHabit(selectedDate)
                },
                saveText = stringResource(R.string.common_delete),
                color = Color(0xFFDC2626),
            ) {
                Text(stringResource(R.string.habit_detail_delete_message, state.title), color = secondaryColor, fontSize = 16.sp)
            }
        }
    }
}
