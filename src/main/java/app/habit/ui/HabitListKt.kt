package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import java.time.LocalDate

/** The look of the home tab's month header: its text colour, size and weight. */
class HeaderStyle(val color: Color, val fontSize: TextUnit, val fontWeight: FontWeight)

/**
 * The home tab's pieces as the decompiled lambdas call them (TwoArgDispatchLambda kinds 5 and 6, ComposableLambda
 * kind 4), each called with the composer at hand.
 */
object HabitListKt {
    /** The month header above the week strip: [title] in [style]; a tap calls [onClick] (the month calendar). */
    @JvmStatic
    fun HabitHeader(title: String, onClick: Function0<*>, style: HeaderStyle, composer: Composer, changed: Int) {
        val header: @Composable () -> Unit = {
            Text(
                text = title,
                modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { onClick() }.padding(4.dp),
                color = style.color,
                fontSize = style.fontSize,
                fontWeight = style.fontWeight,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (header as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A habit's week of check-ins from [weekStart] (date to count), any check-in completing a day, up to [today]. */
    @JvmStatic
    fun HabitHistory(progress: Map<*, *>, weekStart: LocalDate, today: LocalDate, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val history: @Composable () -> Unit = { WeekRow(weekStart, progress as Map<LocalDate, Int>, 1, null, null, today) }
        @Suppress("UNCHECKED_CAST")
        (history as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The round "+" button that adds a habit; a tap calls [onClick]. */
    @JvmStatic
    fun AddButton(onClick: Function0<*>, composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            val description = stringResource(R.string.habit_list_add_habit)
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(lightGrayColor)
                    .clickable { onClick() }
                    .semantics { contentDescription = description },
                contentAlignment = Alignment.Center,
            ) {
                Text(text = "+", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
