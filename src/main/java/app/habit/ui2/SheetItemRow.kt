/*
 * Lays out one row of a sheet's list. The row has a tinted leading icon, then a title column that
 * takes the spare width, then an optional checkbox, a label and an optional tappable arrow. Every
 * value and callback comes from the caller. The row keeps no state of its own, and its checkbox
 * shows only the checked argument.
 */
package app.habit.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.ui.HabitColors

/**
 * A row of a sheet's list, kept apart by its habit and record ids: icon, title and (when [hasText]) the text
 * below it, a check box when [showCheck], the label, and a trailing arrow that calls [onTrailingClick] when
 * [showTrailing].
 */
@Composable
fun SheetItemRow(
    icon: ImageVector,
    habitId: Long,
    recordId: Long,
    title: String,
    text: String?,
    hasText: Boolean,
    showCheck: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    label: String,
    showTrailing: Boolean,
    onTrailingClick: () -> Unit
) {
    // Keying on both ids ties this row's composition state to one habit and record pair, so a
    // different pair gets fresh state instead of reusing another row's.
    key(habitId, recordId) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = HabitColors.Primary)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the title column all the width left after the fixed-size icon,
            // spacer, checkbox, label and arrow, which pushes those to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = HabitColors.NavyBlue, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // The second line of text appears only when hasText is true and text is non-null;
                // either one alone draws nothing.
                if (hasText && text != null) {
                    Text(text, color = HabitColors.SubText, fontSize = 12.sp)
                }
            }
            if (showCheck) {
                Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            }
            Text(label, color = HabitColors.SubText, fontSize = 14.sp)
            if (showTrailing) {
                Spacer(Modifier.width(8.dp))
                // Only the arrow is clickable, not the whole row.
                Text("›", modifier = Modifier.clickable(onClick = onTrailingClick), color = HabitColors.SubText, fontSize = 20.sp)
            }
        }
    }
}
