/*
 * Draws one habit row for a chosen day: an icon circle, the title with its progress line, a
 * Monday-first week strip, and a round check button. Whether the habit is done is worked out once
 * from the row's counts, and that single value picks the button's fill, its glyph and the label
 * announced for it. The card has two tap targets: the whole row runs onClick, and the check button
 * runs onCheck.
 */
package app.habit.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import app.habit.ui.HabitItem
import app.habit.ui.HabitItemAction
import app.habit.ui.LabelAction
import app.habit.ui.WeekRow
import app.habit.ui.dividerColor
import app.habit.ui.lightGrayColor
import app.habit.ui.outlineColor
import app.habit.ui.primaryColor
import com.pritedor.android.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * One habit of the day as DailyItemsContent lays it out: icon, title, today's and this week's progress,
 * the week's days, and the check button (labelled by startAction, or endAction once the habit is done).
 */
@Composable
fun HabitItemCard(
    item: HabitItem,
    date: LocalDate,
    isToday: Boolean,
    onCheck: HabitItemAction,
    startAction: LabelAction,
    endAction: LabelAction,
    onClick: () -> Unit,
) {
    // Done once today's count reaches the daily target: 2 of 2 and 3 of 2 are both done, 1 of 2 is
    // not; a target of 0 makes every row done even at count 0.
    val completed = item.progressCount >= item.targetTimesPerDay
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 44dp circle keeps icons of any width aligned from row to row.
        Box(
            modifier = Modifier.size(44.dp).clip(CircleShape).background(dividerColor),
            contentAlignment = Alignment.Center,
        ) {
            // A habit with no icon shows a star.
            Text(text = item.icon ?: "⭐", fontSize = 22.sp)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the width left between the icon and the 40dp button, so
        // a long title wraps instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.title, color = primaryColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The four format arguments go in this order: today's count, daily target, days done
            // this week, weekly target days; the string resource's placeholders must follow the
            // same order.
            Text(
                text = stringResource(R.string.habit_list_progress_format, item.progressCount, item.targetTimesPerDay, item.weeklyCompletedDays, item.weeklyTargetDays),
                color = outlineColor,
                fontSize = 13.sp,
            )
            // The week (Monday to Sunday) of the shown date, each day against the daily target; the
            // shown date's count is the row's own, which a check-in updates before the week reloads.
            Spacer(Modifier.height(8.dp))
            // previousOrSame(MONDAY) takes a Wednesday back two days to its Monday and leaves a
            // Monday as it is. The added pair replaces any stored count for the shown date. Off
            // today, the real current date is passed so the strip can still mark today.
            WeekRow(
                weekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)),
                progressMap = item.dailyProgress + (date to item.progressCount),
                threshold = item.targetTimesPerDay,
                start = item.startDate,
                end = item.deletedDate,
                today = if (isToday) date else LocalDate.now(),
            )
        }
        // After completion the button announces endAction's label, before it startAction's,
        // followed by a space and the title so a screen reader can tell one row's button from
        // another's.
        val description = if (completed) endAction.label else startAction.label
        // clip comes before background and clickable, so both the fill and the touch ripple stay
        // inside the circle.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(if (completed) lightGrayColor else Color.White)
                .border(2.dp, lightGrayColor, CircleShape)
                .clickable { onCheck() }
                .semantics { contentDescription = description + " " + item.title },
            contentAlignment = Alignment.Center,
        ) {
            // The button shows the count until the habit is done, for example "1" for 1 of 3, then
            // a check mark; the text turns white so it stays readable on the filled circle.
            Text(text = if (completed) "✓" else "${item.progressCount}", color = if (completed) Color.White else lightGrayColor, fontWeight = FontWeight.Bold)
        }
    }
}
