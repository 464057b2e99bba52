/*
 * Shows a label in the secondary color, then its count in bold primary color, 4 dp apart and
 * centred vertically in one row.
 */
package app.habit.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.common.TextPrimaryColor
import app.habit.common.TextSecondaryColor

/** A label with its count after it (ComposeWrapperLambda kind 0). */
@Composable
fun CountLabel(text: String, count: Int, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, color = TextSecondaryColor, fontSize = 14.sp)
        // The count is drawn with toString, so zero shows as 0 and a negative count keeps its
        // minus sign.
        Text(text = count.toString(), color = TextPrimaryColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
