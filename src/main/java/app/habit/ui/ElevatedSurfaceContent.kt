/*
 * Forwards size, color and modifier unchanged to IconBadge; the modifier defaults to an empty
 * Modifier.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.habit.ui2.IconBadge

@Composable
fun ElevatedSurfaceContent(
    size: Float,
    color: Color,
    modifier: Modifier = Modifier
) {
    IconBadge(size, color, modifier)
}
