/*
 * Shows one habit's detail. HabitDetailScreen wraps its callbacks in DetailCallbacks and hands
 * them to HabitDetailRoute with the current composer. HabitDetailContent draws a scrolling column
 * of header, summary cards, week and month calendars and an Edit button, with DetailTopBar laid
 * over its top. The header's measured height and the scroll state feed a derived collapsed flag
 * for that bar. DetailSection and DetailCard give each block its heading and white card.
 */
package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import com.pritedor.android.ui.HabitDetailViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * A habit's detail screen: HabitDetailRoute with the caller's composer (it loads the habit, goes back
 * once it is deleted and draws HabitDetailContent). The root draws it through HabitDetailLambda.
 */
@Composable
fun HabitDetailScreen(
    habitId: Long,
    selectedDate: LocalDate,
    viewModel: HabitDetailViewModel,
    onBack: () -> Unit,
    onEdit: () -> Unit,
) {
    // Kind 0 matches none of DetailCallback's numbered cases, so each wrapper just calls onBack or
    // onEdit.
    HabitDetailRoute(habitId, selectedDate, viewModel, DetailCallback(0, onBack, null), DetailCallback(0, onEdit, null), currentComposer, 0)
}

/**
 * A habit's detail: the top bar (back, and delete while the habit runs), the header with its
 * energy a day and targets, the totals, this week's and this month's calendars (a day is done
 * at targetTimesPerDay check-ins) and Edit. Delete asks first, then calls onDelete.
 * HabitDetailRoute calls it through DetailComposables.DetailContent.
 */
@Composable
fun HabitDetailContent(
    title: String,
    icon: String?,
    isEnded: Boolean,
    energyPerDay: Int,
    targetDaysPerWeek: Int,
    targetTimesPerDay: Int,
    startDate: LocalDate?,
    deletedDate: LocalDate?,
    durationDays: Int,
    totalCheckInDays: Int,
    totalSuccessfulCheckInDays: Int,
    weeklyProgress: Map<LocalDate, Int>,
    monthlyProgress: Map<LocalDate, Int>,
    currentMonth: YearMonth,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Remembered in this composition, so the dialog starts hidden each time the content enters
    // composition.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Kept as a State object, not only a delegate, because CountExceedsLambda needs the state
    // itself to read the height inside derivedStateOf.
    val headerHeightState = remember { mutableStateOf(0) }
    var headerHeight by headerHeightState
    val scroll = rememberScrollState()
    // derivedStateOf recomputes when the scroll or header state changes but notifies readers only
    // when the Boolean result changes, so DetailTopBar is not recomposed on every scrolled pixel.
    val collapsed by remember { derivedStateOf(CountExceedsLambda(scroll, headerHeightState)) }
    // Read once per composition; it sets this week's start and is passed to WeekRow as today.
    val today = LocalDate.now()
    // A Box, so DetailTopBar, added after the Column, is drawn on top of the scrolled content.
    Box(Modifier.fillMaxSize().background(Color(Theme.background.toULong()))) {
        Column(
            Modifier.fillMaxSize().verticalScroll(scroll).padding(start = 16.dp, top = 72.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // onSizeChanged reports the header's height in pixels after each layout that changes
            // it, feeding the collapsed flag.
            Column(Modifier.fillMaxWidth().onSizeChanged { headerHeight = it.height }, horizontalAlignment = Alignment.CenterHorizontally) {
                // energyPerDay fills RewardHeader's cost slot.
                RewardHeader(icon, title, isEnded, energyPerDay, currentComposer, 0)
                Text(
                    stringResource(R.string.habit_detail_frequency_format, targetDaysPerWeek, targetTimesPerDay),
                    Modifier.padding(top = 8.dp), color = Color(Theme.textSecondary.toULong()), fontSize = 14.sp,
                )
            }
            DetailSection(stringResource(R.string.habit_detail_summary)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    StatCard(stringResource(R.string.habit_detail_duration_label),
                        stringResource(R.string.habit_detail_days_format, durationDays), 0L, Modifier.weight(1f), currentComposer, 0, 4)
                    StatCard(stringResource(R.string.habit_detail_checkin_days_label),
                        stringResource(R.string.habit_detail_days_format, totalCheckInDays), 0L, Modifier.weight(1f), currentComposer, 0, 4)
                    StatCard(stringResource(R.string.habit_detail_success_days_label),
                        stringResource(R.string.habit_detail_days_format, totalSuccessfulCheckInDays), Theme.accent,
                        Modifier.weight(1f), currentComposer, 384, 0)
                }
            }
            DetailSection(stringResource(R.string.habit_detail_this_week)) {
                DetailCard {
                    // previousOrSame(MONDAY) gives this week's Monday: a Wednesday maps to two
                    // days earlier, and a Monday maps to itself.
                    WeekRow(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), weeklyProgress, targetTimesPerDay,
                        startDate, deletedDate, today)
                }
            }
            // Locale.CHINA fixes the month name's language whatever the device locale is, with the
            // pattern taken from the string resource.
            DetailSection(currentMonth.format(DateTimeFormatter.ofPattern(stringResource(R.string.habit_detail_month_format), Locale.CHINA))) {
                // SwitchableLambda is built and invoked at once, drawing the month with the same
                // target and date bounds as the week row.
                DetailCard { SwitchableLambda(currentMonth, monthlyProgress, targetTimesPerDay, startDate, deletedDate)() }
            }
            // Ended habits get no Edit button, and no delete action in the top bar either.
            if (!isEnded) {
                Box(
                    Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(12.dp))
                        .background(Color(Theme.accent.toULong())).clickable(onClick = onEdit),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(stringResource(R.string.common_edit), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // Passing null for onDelete when the habit has ended leaves the bar without delete;
        // otherwise the action only opens the dialog.
        DetailTopBar(onBack, collapsed, icon, title, if (isEnded) null else ({ showDeleteDialog = true }),
            Modifier.align(Alignment.TopCenter), currentComposer, 0)
        if (showDeleteDialog) {
            ConfirmDialog(
                stringResource(R.string.habit_detail_delete_title), stringResource(R.string.habit_detail_delete_message, title),
                stringResource(R.string.common_delete), stringResource(R.string.common_cancel), 0L, null, 0L,
                { showDeleteDialog = false }, {
                    // The flag is cleared before onDelete, so the dialog closes whatever onDelete
                    // then does.
                    showDeleteDialog = false
                    onDelete()
                }, currentComposer, 0, 112,
            )
        }
    }
}

/** A titled block of the habit detail, with the heading as the reward detail's sections set theirs. */
@Composable
private fun DetailSection(heading: String, body: @Composable () -> Unit) {
    Column {
        // The heading has 12 dp below it, and the body follows directly in the same Column.
        Text(
            heading, Modifier.padding(start = 4.dp, bottom = 12.dp), color = Color(Theme.textPrimary.toULong()),
            fontSize = 18.sp, fontWeight = Theme.sectionTitleWeight, fontFamily = Theme.headingFont,
        )
        body()
    }
}

@Composable
private fun DetailCard(body: @Composable () -> Unit) {
    // clip comes before background so the white fill takes the 12 dp corners, and padding after
    // background puts the 16 dp inside the card.
    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).padding(16.dp)) { body() }
}
