/*
 * Builds the home tab. HabitListScreen stacks the child row, the week strip and, only when a child
 * is selected, the day's content, and then lays the energy jar, the celebration and the
 * month-picker dialog over them. Every date change goes out through onDateSelected: the strip
 * cells, the previous and next arrows, the today action and the month dialog's confirm. So the
 * caller owns the selected date and must recompose with the new one. WeekStrip gives each of its
 * seven cells a DayInfo that shares one DateStripState, and DateStrip draws a cell inside a
 * restart group that CapturedLambda re-runs. DayItemsBox chooses a spinner, the empty text or the
 * lazy rows, and pins the add button in its corner.
 */
package app.habit.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reward.ui.CelebrationOverlay
import app.ui.compose.ComposableLambda
import app.ui.compose.TwoArgDispatchLambda
import app.ui.compose.ScreenBuilderLambda
import app.ui.compose.monthCalendarSheetContent
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * The home tab: the child row, the week's date strip (the month label opens the month calendar) and
 * the selected day (ExchangeGridContent: the energy balance, the day's habits and the add button). Tapping a habit's check button
 * checks it in; on a completed habit it first asks, then the same check-in resets it.
 */
@Composable
fun HabitListScreen(
    children: List<ChildProfile>,
    selectedChild: ChildProfile?,
    selectedDate: LocalDate,
    earnedEnergy: Int,
    isLoading: Boolean,
    items: List<HabitListItemUi>,
    showCelebration: Boolean,
    animatedColor: Color?,
    soundEnabled: Boolean,
    onAddHabitClick: () -> Unit,
    onChildClick: (ChildProfile) -> Unit,
    onAddClick: (() -> Unit)?,
    onDateSelected: (LocalDate) -> Unit,
    onCheckIn: (HabitListItemUi) -> Unit,
    onHabitClick: ((HabitListItemUi) -> Unit)?,
    onCelebrationDismiss: () -> Unit,
    onColorAnimationEnd: () -> Unit,
) {
    // The current view goes into HabitCheckInLambda together with soundEnabled and onCheckIn; the
    // rows then use that lambda as their check action.
    val view = LocalView.current
    // Set by the strip's month label and cleared by either dialog button. It is held with
    // remember, so it does not survive a configuration change.
    var showMonthSheet by remember { mutableStateOf(false) }
    // A new HabitCheckInLambda is built on each recomposition, so it always carries the current
    // soundEnabled and onCheckIn.
    val checkIn = HabitCheckInLambda(view, soundEnabled, onCheckIn)
    // The completing tap's color washes over the day and fades out.
    val flashAlpha = remember { Animatable(0f) }
    // The effect is keyed on animatedColor, so each new colour restarts it and cancels a fade that
    // is still running. A cancelled fade never reaches onColorAnimationEnd, and a null colour does
    // nothing.
    LaunchedEffect(animatedColor) {
        if (animatedColor != null) {
            // The alpha jumps to 0.35 at once and then fades to 0 over 600 ms. Only after the fade
            // has finished is the caller told to clear animatedColor.
            flashAlpha.snapTo(0.35f)
            flashAlpha.animateTo(0f, tween(600))
            onColorAnimationEnd()
        }
    }

    // A Box is used so that the jar, the overlay and the dialog, which come later in its content,
    // draw on top of the column.
    Box(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ChildList(children, selectedChild, onChildClick)
                // The add-child button appears only when a handler is given.
                if (onAddClick != null) {
                    Spacer(Modifier.width(12.dp))
                    RoundButton(text = "+", description = stringResource(R.string.habit_list_add_child), onClick = onAddClick)
                }
            }
            // The month label only opens the dialog; the date does not change until the dialog is
            // confirmed.
            WeekStrip(selectedDate, onDateSelected, onMonthClick = { showMonthSheet = true })
            // Without a selected child, nothing is drawn below the strip.
            if (selectedChild != null) {
                // Today is read on each recomposition. During the fade, the day's colour is
                // animatedColor at the current flashAlpha over highlightColor, for example 35% of
                // the colour at the start. Because flashAlpha.value is read here, every animation
                // frame recomposes, and a null animatedColor passes null.
                val today = LocalDate.now()
                // The selected day: the child's name and energy, the day between its arrows, the rows and the add button.
                ExchangeGridContent(
                    items, selectedChild, selectedDate, earnedEnergy, selectedDate == today, emptyList<Any>(), true,
                    animatedColor?.copy(alpha = flashAlpha.value)?.compositeOver(highlightColor), isLoading,
                    { onDateSelected(selectedDate.minusDays(1)) }, DateActions(stringResource(R.string.habit_list_previous_day), true),
                    { onDateSelected(selectedDate.plusDays(1)) }, DateActions(stringResource(R.string.habit_list_next_day), true),
                    checkIn, { onHabitClick?.invoke(it) }, ClickCallback(21, onAddHabitClick), { onDateSelected(today) },
                )
            }
        }
        // The jar is shown only while celebrating. CelebrationOverlay is always composed and is
        // given the flag itself.
        if (showCelebration) EnergyJar(earnedEnergy, Modifier.align(Alignment.BottomCenter))
        CelebrationOverlay(showCelebration, onCelebrationDismiss, Modifier.align(Alignment.TopCenter))
        if (showMonthSheet) {
            val today = LocalDate.now()
            // The month and the picked date are remembered inside this branch. They are dropped
            // when the dialog closes, so each opening starts again from the currently selected
            // date.
            val displayedMonth = remember { mutableStateOf(YearMonth.from(selectedDate)) }
            val pickedDate = remember { mutableStateOf(selectedDate) }
            // The labels follow DayOfWeek order, Monday first, in narrow style for the default
            // locale.
            val weekdayLabels = DayOfWeek.values().map { it.getDisplayName(TextStyle.NARROW, Locale.getDefault()) }
            // Save closes the dialog first and then reports the picked date; Cancel only closes
            // it.
            ConfirmDialog(
                title = stringResource(R.string.habit_list_pick_date),
                onCancel = { showMonthSheet = false },
                onSave = {
                    showMonthSheet = false
                    onDateSelected(pickedDate.value)
                },
                saveText = stringResource(R.string.habit_list_confirm),
                color = lightGrayColor,
                content = monthCalendarSheetContent(displayedMonth, weekdayLabels, today, pickedDate),
            )
        }
    }
}

/** The week (Monday to Sunday) of the selected date as DateStrip cells; the month label opens the month calendar. */
@Composable
fun WeekStrip(selectedDate: LocalDate, onDateSelected: (LocalDate) -> Unit, onMonthClick: () -> Unit) {
    val today = LocalDate.now()
    // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so subtracting value - 1 days always
    // lands on that week's Monday. A Thursday (4) moves back 3 days, and a Sunday (7) moves back
    // 6.
    val weekStart = selectedDate.minusDays((selectedDate.dayOfWeek.value - 1).toLong())
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The month header is TwoArgDispatchLambda's kind 6 (HabitListKt.HabitHeader).
        TwoArgDispatchLambda(
            stringResource(R.string.habit_list_current_month_format, selectedDate.year, selectedDate.monthValue),
            onMonthClick,
            HeaderStyle(primaryColor, 16.sp, FontWeight.Bold),
            6,
        ).invoke(currentComposer, 0)
        Spacer(Modifier.height(8.dp))
        // One state object is shared by all seven cells. Its labels start on Monday, like
        // weekStart, so label index i belongs to the date weekStart + i.
        val stripState = DateStripState(
            selectedDate, today, DayOfWeek.values().map { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) },
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each cell gets weight 1f, so the seven cells are equally wide.
            for (i in 0 until 7) {
                val date = weekStart.plusDays(i.toLong())
                Box(modifier = Modifier.weight(1f)) {
                    // A cell is TwoArgDispatchLambda's kind 2 (the DateStrip cell placed by DayInfo).
                    TwoArgDispatchLambda(date, { onDateSelected(date) }, DayInfo(i, stripState), 2).invoke(currentComposer, 0)
                }
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}

/** What the date strip's cells share: the selected date, today and the weekday labels, Monday first. */
class DateStripState(val selectedDate: LocalDate, val today: LocalDate, val weekdayLabels: List<String>)

/**
 * The date strip's cell for [date], the [index]th day of the week shown (0 is Monday); a tap calls [onClick].
 * Called with the composer at hand, as CapturedLambda (kind 1), its restart, calls it again.
 */
fun DateStrip(date: LocalDate, index: Int, onClick: () -> Unit, stripState: DateStripState, composer: Composer, changed: Int) {
    /**
     * This group must be closed by endRestartGroup before the function returns.
     */
    composer.startRestartGroup(-1019563204)
    val cell: @Composable () -> Unit = {
        val selected = date == stripState.selectedDate
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (selected) lightGrayColor else Color.White)
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // index must stay within 0..6 to index the seven weekday labels.
            Text(
                text = stripState.weekdayLabels[index],
                color = if (selected) Color.White else outlineColor,
                fontSize = 11.sp,
            )
            // Today's cell shows the short "today" text instead of the day number.
            Text(
                text = if (date == stripState.today) stringResource(R.string.habit_list_today_short) else date.dayOfMonth.toString(),
                color = if (selected) Color.White else primaryColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
    /**
     * The cell is called directly with this composer and a changed mask of 0, inside the open
     * group.
     */
    @Suppress("UNCHECKED_CAST")
    (cell as (Composer, Int) -> Unit)(composer, 0)
    /**
     * endRestartGroup returns null when nothing in the group can restart, and then no scope is
     * set. Otherwise CapturedLambda re-runs this cell with the same arguments and the received
     * changed value.
     */
    composer.endRestartGroup()?.updateScope(CapturedLambda(date, index, onClick, stripState, changed))
}

/** The selected child's energy balance. */
@Composable
fun EnergyChip(energy: Int) {
    // mergeDescendants makes the chip a single accessibility node that carries this label.
    val label = stringResource(R.string.exchange_energy_label)
    Row(
        modifier = Modifier.clip(RoundedCornerShape(999.dp)).background(cardColor.copy(alpha = 0.3f)).padding(horizontal = 12.dp, vertical = 6.dp)
            .semantics(mergeDescendants = true) { contentDescription = label },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "⚡", fontSize = 16.sp)
        Spacer(Modifier.width(4.dp))
        Text(text = energy.toString(), color = primaryColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Draws a circle of size dp with its text at half that size in sp. The default 40 gives a 40 dp
 * circle with 20 sp text, and description is the accessibility label.
 */
@Composable
private fun RoundButton(text: String, description: String, onClick: () -> Unit, modifier: Modifier = Modifier, size: Int = 40) {
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(lightGrayColor)
            .clickable(onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        // This is integer division, so an odd size rounds down: 41 gives 20 sp.
        Text(text = text, color = Color.White, fontSize = (size / 2).sp, fontWeight = FontWeight.Bold)
    }
}

/** The undo confirmation of a completed row: confirming undoes it through StateUpdateAction. */
@Composable
internal fun UndoConfirmDialog(checkIn: HabitCheckInLambda, pendingUndo: MutableState<Any?>) {
    (pendingUndo.value as HabitListItemUi?)?.let { item ->
        ConfirmDialog(
            title = stringResource(R.string.habit_list_undo_title),
            onCancel = { pendingUndo.value = null },
            onSave = { StateUpdateAction(checkIn, item, pendingUndo).invoke() },
            saveText = stringResource(R.string.habit_list_confirm),
            color = errorColor,
        ) {
            // The message is formatted with the title of the habit waiting to be undone.
            Text(
                text = stringResource(R.string.habit_list_undo_message, item.title),
                modifier = Modifier.fillMaxWidth(),
                color = secondaryColor,
                fontSize = 16.sp,
            )
        }
    }
}

/** The day's rows (a spinner while loading, the empty text when there are none) with the add button in the corner. */
@Composable
internal fun ColumnScope.DayItemsBox(
    items: List<HabitListItemUi>, isLoading: Boolean, selectedDate: LocalDate, isToday: Boolean, checkIn: HabitCheckInLambda,
    pendingUndo: MutableState<Any?>, onItemClick: (HabitListItemUi) -> Unit, onAddClick: Function0<*>,
) {
    // weight(1f) gives this box the column's remaining height, which is why it needs the
    // ColumnScope receiver.
    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
        // The spinner shows only when loading with no rows. Rows that already exist stay visible
        // while loading, and an empty, finished list shows the empty text.
        when {
            isLoading && items.isEmpty() ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = lightGrayColor)
            items.isEmpty() ->
                Text(
                    text = stringResource(R.string.habit_list_empty),
                    modifier = Modifier.align(Alignment.Center).padding(32.dp),
                    color = outlineColor,
                    fontSize = 16.sp,
                )
            else -> {
                // Rows take the check-in label, or the undo label when completed.
                val checkInLabel = stringResource(R.string.habit_list_check_in)
                val undoLabel = stringResource(R.string.habit_list_undo_title)
                val rows = ScreenBuilderLambda(
                    items, selectedDate, isToday, checkInLabel, undoLabel, checkIn, pendingUndo,
                    { item: Any? -> onItemClick(item as HabitListItemUi) }, 1,
                )
                // The 96 dp bottom padding lets the last row scroll clear of the add button, which
                // takes 56 dp plus 24 dp of padding (80 dp) in the corner.
                LazyColumn(contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 96.dp)) { rows(this) }
            }
        }
        // The add button is ComposableLambda's kind 4 (HabitListKt.AddButton behind a remembered HabitActionLambda).
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp)) {
            // The button comes after the list in the same Box, so it draws above the rows.
            ComposableLambda(4, onAddClick).invoke(this, currentComposer, 0)
        }
    }
}
