/*
 * Builds bottom-sheet UI as factory functions that return composable lambdas, so callers pass in
 * their own state holders and get back content to place in a sheet or a modifier chain.
 * cursorModifier gives a modifier extension that draws a blinking caret over a text field, but
 * only while the window and the field are focused and the selection is collapsed.
 * exchangeRewardSheetContent lays out an icon row and two text fields that write straight into
 * caller-owned MutableState. monthCalendarSheetContent renders a Monday-first month grid, where
 * arrows shift displayedMonth and tapping a day writes selectedDate. Every piece of state lives in
 * the MutableState parameters; the only state the lambdas hold themselves is the remembered blink
 * state.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.cursor.CursorBlinkState
import app.ui.theme.InputText
import app.ui.theme.Primary
import app.ui.theme.RewardFieldPlaceholders
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.pritedor.android.R
import java.time.LocalDate
import java.time.YearMonth

/**
 * Returns a lambda rather than a Modifier because remember, LaunchedEffect and LocalWindowInfo all
 * need a composition, so the result must be invoked from composable code on a receiver Modifier.
 * When all four conditions hold, the cursor drawing is chained onto that receiver.
 */
fun cursorModifier(
    cursorBrush: SolidColor,
    state: TextFieldFocusState,
    value: TextFieldValue,
    offsetMapping: OffsetMapping,
): @Composable Modifier.() -> Modifier = {
    val cursorState = remember { CursorBlinkState() }
    // an unspecified brush colour means no cursor is drawn
    val isBrushSpecified = cursorBrush.value != Color.Unspecified
    if (LocalWindowInfo.current.isWindowFocused && state.hasFocus && value.selection.collapsed && isBrushSpecified) {
        // The effect is keyed on both the text and the selection, so any edit or caret move
        // cancels it and starts it again, calling restartBlink each time.
        LaunchedEffect(value.annotatedString, value.selection) {
            cursorState.restartBlink()
        }
        // drawContent runs first so the caret is painted on top of the field's text rather than
        // underneath it.
        drawWithContent {
            drawContent()
            // The offset mapping is passed along with the value and focus state, so drawCursor can
            // work in the field's transformed text offsets.
            drawCursor(cursorState, offsetMapping, value, state, cursorBrush)
        }
    } else {
        Modifier
    }
}

/**
 * Each field writes every change straight into the caller's state, with no trimming or validation.
 * rewardCost stays a raw String: the numeric keyboard type is only a hint to the input method, so
 * callers must parse it and handle empty or non-numeric text.
 */
fun exchangeRewardSheetContent(
    icons: List<String>,
    selectedIcon: MutableState<String>,
    rewardName: MutableState<String>,
    rewardCost: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 0.dp)) {
        Column {
            Text(
                text = stringResource(R.string.exchange_reward_icon_label),
                modifier = Modifier.padding(start = 4.dp, bottom = 12.dp),
                color = TextSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The icon items come from rewardIconItems, which is handed the same selectedIcon
                // state that the caller owns.
                rewardIconItems(icons, selectedIcon)
            }
        }

        Spacer(Modifier.height(32.dp))

        Column {
            Text(
                text = stringResource(R.string.exchange_reward_name_label),
                modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
                color = TextSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Both border colours are transparent, so neither the focused nor the unfocused state
            // draws an outline. The 12dp clip sets the field's shape.
            OutlinedTextField(
                value = rewardName.value,
                onValueChange = { rewardName.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = RewardFieldPlaceholders.name,
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = InputText,
                    unfocusedTextColor = InputText,
                    cursorColor = Primary,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                ),
            )
        }

        Spacer(Modifier.height(32.dp))

        Column {
            Text(
                text = stringResource(R.string.exchange_reward_cost_label),
                modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
                color = TextSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Same setup as the name field, plus a numeric keyboard request. Its value still
            // arrives as unrestricted text.
            OutlinedTextField(
                value = rewardCost.value,
                onValueChange = { rewardCost.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = RewardFieldPlaceholders.cost,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = InputText,
                    unfocusedTextColor = InputText,
                    cursorColor = Primary,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                ),
            )
        }

        Spacer(Modifier.height(32.dp))
    }
}

/**
 * displayedMonth only controls which month is drawn, while selectedDate holds the chosen day. The
 * two are independent, so paging to another month keeps the selection.
 */
fun monthCalendarSheetContent(
    displayedMonth: MutableState<YearMonth>,
    weekdayLabels: List<String>,
    today: LocalDate,
    selectedDate: MutableState<LocalDate>,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // minusMonths rolls over the year, so January steps back to December of the previous year.
        // The plusMonths arrow below works the same way forward.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "Previous Month",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable { displayedMonth.value = displayedMonth.value.minusMonths(1) }
                .padding(2.dp),
            tint = TextSecondary,
        )
        // The format resource is given two arguments, the year first and then the month number
        // from 1 to 12.
        Text(
            text = stringResource(
                R.string.habit_list_current_month_format,
                displayedMonth.value.year,
                displayedMonth.value.monthValue,
            ),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = "Next Month",
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable { displayedMonth.value = displayedMonth.value.plusMonths(1) }
                .padding(2.dp),
            tint = TextSecondary,
        )
    }

    Spacer(Modifier.height(16.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // weekdayLabels should hold seven labels starting with Monday to line up with the grid
        // columns. Each label is 36dp wide, matching the day cells.
        for (label in weekdayLabels) {
            Text(
                text = label,
                modifier = Modifier.width(36.dp),
                color = TextSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }

    Spacer(Modifier.height(8.dp))

    // weeks start on Monday: number of empty cells before the first day of the month
    val firstDayOffset = displayedMonth.value.atDay(1).dayOfWeek.value - 1
    val daysInMonth = displayedMonth.value.lengthOfMonth()
    val weekCount = (firstDayOffset + daysInMonth + 6) / 7

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // weekCount is the ceiling of (offset + days) / 7. A 31-day month starting on Sunday has
        // offset 6, giving (6 + 31 + 6) / 7 = 6 rows. A 28-day month starting on Monday gives (0 +
        // 28 + 6) / 7 = 4 rows.
        for (week in 0 until weekCount) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // Each row always emits seven children, either a day box or a spacer of the same
                // size, so the SpaceAround columns line up across weeks.
                for (dayIndex in 0 until 7) {
                    // Maps a grid cell to a day of the month. With an offset of 2, week 0 cell 0
                    // gives 0 - 2 + 1 = -1 (blank), and cell 2 gives day 1.
                    val day = week * 7 + dayIndex - firstDayOffset + 1
                    // Cells before day 1 and after the last day fall outside this range and become
                    // blank spacers.
                    if (day in 1..daysInMonth) {
                        val date = displayedMonth.value.atDay(day)
                        // Selection is matched by exact date equality, so if the selected date
                        // lies in a different month, no cell in this grid is highlighted.
                        val isSelected = date == selectedDate.value
                        val isToday = date == today
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(if (isSelected) Primary else Color.Transparent)
                                .clickable { selectedDate.value = date },
                            contentAlignment = Alignment.Center,
                        ) {
                            // Selection outranks today. Today's cell gets the short "today"
                            // caption in Primary only while it is not selected, and once selected
                            // it looks like any other selected day.
                            if (isToday && !isSelected) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Text(
                                        text = day.toString(),
                                        color = Primary,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                    Text(
                                        text = stringResource(R.string.habit_list_today_short),
                                        color = Primary,
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                }
                            } else {
                                // A selected day shows bold white text on the Primary circle set
                                // in the box background. Every other day shows normal-weight
                                // TextPrimary text.
                                Text(
                                    text = day.toString(),
                                    color = if (isSelected) Color.White else TextPrimary,
                                    fontSize = 14.sp,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        }
                    } else {
                        // Fills an empty leading or trailing cell at the same 36dp size as a day
                        // box, so the grid keeps its spacing.
                        Spacer(Modifier.size(36.dp))
                    }
                }
            }
        }
    }
}
