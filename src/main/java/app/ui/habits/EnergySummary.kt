/*
 * Shows three energy figures spread evenly across a rounded, half-transparent summary strip.
 */
package app.ui.habits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.HabitColors

/** Three energy amounts side by side, each after the energy mark, on the summary background. */
@Composable
fun EnergySummary(first: Int, second: Int, third: Int) {
    // clip comes before background, so the rounded corners shape the tinted fill; padding comes
    // last and only adds vertical space inside the strip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(HabitColors.SummaryBackground.copy(alpha = 0.5f))
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The amounts are drawn in argument order with even spacing; a negative amount shows its
        // minus sign after the energy mark.
        for (amount in listOf(first, second, third)) {
            Text("⚡ $amount", color = HabitColors.Primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
