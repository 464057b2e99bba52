package app.util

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
import app.habit.ui.ConfirmDialog
import app.habit.ui.DetailAction
import app.habit.ui.DetailBar
import app.habit.ui.DetailHeader
import app.habit.ui.DetailSection
import app.habit.ui.DetailStats
import app.habit.ui.EditingRewardData
import app.habit.ui.MonthCalendar
import app.habit.ui.WeekRow
import app.habit.ui.highlightColor
import app.habit.ui.lightGrayColor
import app.habit.ui.secondaryColor
import com.pritedor.android.R
import com.pritedor.android.ui.RewardDetailViewModel
import java.time.LocalDate
import java.util.Locale

/**
 * A reward's detail (the root shows it for RewardDetailRoute): cost, totals, this week's and this
 * month's redemptions, and undo the latest redemption, Edit and Delete. Deleting goes back.
 */
@Composable
fun RewardDetailScreen(
    rewardId: Long,
    viewModel: RewardDetailViewModel,
    onDismiss: () -> Unit,
    onEdit: (EditingRewardData) -> Unit = {},
    onDelete: () -> Unit = onDismiss,
) {
    val state by viewModel.uiState.collectAsState()
    // 1 asks to undo the latest redemption, 2 to delete the reward.
    var confirm by remember { mutableStateOf(0) }
    LaunchedEffect(rewardId) { viewModel.loadRewardDetail(rewardId) }
    LaunchedEffect(state.isDeleted) { if (state.isDeleted) onDelete() }
    BackHandler(onBack = onDismiss)
    val today = LocalDate.now()
    val red = Color(0xFFDC2626)

    Box(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            DetailBar(stringResource(R.string.reward_detail_title), onDismiss)
            DetailHeader(state.icon, state.title, stringResource(R.string.reward_detail_cost_energy_format, state.costEnergy))
            state.errorResId?.let { Text(stringResource(it), modifier = Modifier.padding(horizontal = 16.dp), color = red) }
            DetailSection(stringResource(R.string.reward_detail_statistics_summary)) {
                DetailStats(
                    stringResource(R.string.reward_detail_created_at_label) to (state.startDate?.toString() ?: "-"),
                    stringResource(R.string.reward_detail_redemption_days_label) to state.totalDays.toString(),
                    stringResource(R.string.reward_detail_total_redemptions_label) to state.totalRedemptions.toString(),
                    stringResource(R.string.reward_detail_daily_average_label) to String.format(Locale.ROOT, "%.1f", state.avgRedemptionsPerDay),
                    stringResource(R.string.statistics_reward_energy_label) to state.totalEnergySpent.toString(),
                )
            }
            // A day with a redemption counts as done: the calendars use a target of one a day.
            DetailSection(stringResource(R.string.reward_detail_weekly_redemption)) {
                WeekRow(today.minusDays((today.dayOfWeek.value - 1).toLong()), state.weeklyProgress, 1, state.startDate, state.deletedDate, today)
            }
            DetailSection(stringResource(R.string.reward_detail_monthly_redemption)) {
                MonthCalendar(state.currentMonth, state.monthlyProgress, 1, state.startDate, state.deletedDate, today)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                DetailAction(stringResource(R.string.reward_detail_undo_recent_redemption), secondaryColor) { confirm = 1 }
                if (state.deletedDate == null) {
                    DetailAction(stringResource(R.string.common_edit), lightGrayColor) {
                        onEdit(EditingRewardData(state.rewardId, state.title, state.icon, state.costEnergy))
                    }
                    DetailAction(stringResource(R.string.common_delete), red) { confirm = 2 }
                }
            }
        }
        if (confirm != 0) {
            val undo = confirm == 1
            ConfirmDialog(
                title = stringResource(if (undo) R.string.reward_detail_undo_redemption_dialog_title else R.string.reward_detail_delete_dialog_title),
                onCancel = { confirm = 0 },
                onSave = {
                    confirm = 0
                    if (undo) viewModel.undoLatestRewardRedemption() else viewModel.deleteReward()
                },
                saveText = stringResource(if (undo) R.string.common_confirm else R.string.common_delete),
                color = if (undo) lightGrayColor else red,
            ) {
                Text(
                    if (undo) stringResource(R.string.reward_detail_undo_redemption_dialog_message)
                    else stringResource(R.string.reward_detail_delete_dialog_message, state.title),
                    color = secondaryColor, fontSize = 16.sp,
                )
            }
        }
    }
}
