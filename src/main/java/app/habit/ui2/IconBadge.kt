/*
 * Draws a plain filled circle of the given diameter and color, with nothing inside it.
 */
package app.habit.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A round badge of size dp in color (ElevatedSurfaceContent draws it). */
@Composable
fun IconBadge(size: Float, color: Color, modifier: Modifier = Modifier) {
    // clip comes before background, so the color fills only the circle; the other order would
    // paint the whole square.
    Box(modifier.size(size.dp).clip(CircleShape).background(color))
}
