/*
 * Draws one day's heading inside a restart group on the composer it is handed: the date label and
 * a done/total count above a thin progress track. The layout is a composable lambda that runs at
 * once with that composer. When the group ends, its scope gets a DateSectionLambda holding the
 * same arguments, so the heading can be drawn again without its caller.
 */
package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A day's heading: the date (today shows the short today label), its done and total habit counts and a bar
 * filled to [progress] (0 to 1). Called with the composer at hand, as DateSectionLambda, its restart, calls it again.
 */
fun DateSection(date: LocalDate, completed: Int, total: Int, progress: Float, composer: Composer, changed: Int) {
    // Must pair with endRestartGroup below on the same composer; the key is a fixed constant and
    // has to stay stable across compositions.
    composer.startRestartGroup(-1019563205)
    val section: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A date equal to LocalDate.now() shows the short today label; any other date is
                // formatted with the pattern read from the string resource.
                Text(
                    text = if (date == LocalDate.now()) stringResource(R.string.habit_list_today_short)
                    else date.format(DateTimeFormatter.ofPattern(stringResource(R.string.statistics_navigation_week_date_pattern))),
                    modifier = Modifier.weight(1f),
                    color = primaryColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // For example, 3 done of 5 shows as 3/5.
                Text(text = "$completed/$total", color = outlineColor, fontSize = 14.sp)
            }
            Spacer(Modifier.height(6.dp))
            Box(modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)).background(outlineColor.copy(alpha = 0.2f))) {
                // coerceIn bounds the fill: 0.6 fills 60% of the track, 1.4 fills all of it and
                // -0.2 fills none.
                Box(modifier = Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(lightGrayColor))
            }
        }
    }
    // The lambda gets 0 as its flags; the section's own changed value is kept only for the
    // restart.
    @Suppress("UNCHECKED_CAST")
    (section as (Composer, Int) -> Unit)(composer, 0)
    // The ?. means the scope is set only when endRestartGroup returns one.
    composer.endRestartGroup()?.updateScope(DateSectionLambda(date, completed, total, progress, changed))
}
