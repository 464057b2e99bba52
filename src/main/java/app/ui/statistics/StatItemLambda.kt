/*
 * Draws one card of the statistics list for the item at the given position, as a full-width,
 * white, rounded Row whose click hands that item to onItemClick. caseIndex 0 treats items as habit
 * stats and any other index as reward stats. The card body is picked during composition from
 * uiState.value.selectedSegment, and because the State is read here the card recomposes when the
 * segment changes. An 8.dp Spacer after each card separates consecutive rows.
 */
package app.ui.statistics

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.habit.ui.spacingMedium
import app.habit.ui2.HabitMonthStats
import app.habit.ui2.HabitWeekStats
import app.habit.ui2.habitStatCard
import app.reward.ui.RewardMonthlyCalendar
import app.reward.ui.RewardStatsContent
import app.reward.ui.RewardMonthStats
import app.ui.compose.ComposeFunction4
import app.ui.compose.DispatchLambda
import com.pritedor.android.domain.model.HabitStat
import com.pritedor.android.domain.model.RewardStat
import com.pritedor.android.domain.model.TimeSegment
import androidx.compose.ui.graphics.Color

/**
 * Lazy list item content: the item scope and index pick the stat to show.
 * Case 0: HabitStat card. Case 1: RewardStat card. The layout follows the selected time segment.
 */
class StatItemLambda(
    val items: List<Any>,
    val onItemClick: (Any?) -> Any?,
    val uiState: State<StatisticsUiState>,
    val caseIndex: Int
) : ComposeFunction4 {
    /**
     * Only position is read, as the index in items; scope, composer and changed are unused. An index outside items
     * throws IndexOutOfBoundsException.
     */
    @Composable
    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?) {
        // position must be a Number, so a null or non-numeric value throws before any item is
        // read; the cast through Number accepts Int and Long indices alike.
        val index = (position as Number).toInt()
        when (caseIndex) {
            0 -> {
                // This cast relies on the caller listing only HabitStat values at the positions
                // given for case 0; any other element type throws ClassCastException.
                val stat = items[index] as HabitStat
                // Modifier order matters: outer horizontal padding first, then a clip to 16.dp
                // corners so the rectangular white background and the click ripple come out
                // rounded, and the 16.dp inner padding last, so the whole card is clickable while
                // its content sits inset.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White, RectangleShape)
                        .clickable(onClick = DispatchLambda(24, onItemClick, stat))
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A segment other than WEEK, MONTH or YEAR leaves the Row empty, which still
                    // shows the padded white card.
                    val segment = uiState.value.selectedSegment
                    when (segment) {
                        TimeSegment.WEEK    -> HabitWeekStats(stat)
                        TimeSegment.MONTH   -> HabitMonthStats(stat)
                        TimeSegment.YEAR    -> habitStatCard(stat)
                        else -> Unit
                    }
                }
                // The spacer is emitted outside the Row, so the 8.dp gap lies below the card and
                // is not part of its background or click area.
                Spacer(Modifier.height(8.dp))
            }
            else -> {
                // Every caseIndex other than 0 lands here, so items must hold RewardStat values at
                // these positions.
                val stat = items[index] as RewardStat
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White, RectangleShape)
                        .clickable(onClick = DispatchLambda(25, onItemClick, stat))
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val segment = uiState.value.selectedSegment
                    // Rewards map segments differently from habits: week shows the detail layout,
                    // month the month calendar, and year the monthly calendars.
                    when (segment) {
                        TimeSegment.WEEK    -> RewardStatsContent(stat)
                        TimeSegment.MONTH   -> RewardMonthStats(stat)
                        TimeSegment.YEAR    -> RewardMonthlyCalendar(stat)
                        else -> Unit
                    }
                }
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
