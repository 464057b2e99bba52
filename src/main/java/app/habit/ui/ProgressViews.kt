/*
 * Draws a titled progress stepper by building a composable body and calling it with the Composer
 * the caller passes, since ProgressPanel is not itself marked @Composable. Taps on the round − and
 * + buttons call the given callbacks, and the subtitle, a coloured label and the caller's column
 * content follow below. The file-wide suppression covers the casts of untyped lambdas to
 * composable function types.
 */
@file:Suppress("UNCHECKED_CAST")

package app.habit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector

/** Progress panels (ProgressPanelLambda restarts ProgressPanel), called with the caller's composer. */
object ProgressViews {
    /**
     * A titled stepper: title with "−" (onDecrement) and "+" (onIncrement), the subtitle, then label in color and
     * the panel's content under it.
     */
    @JvmStatic
    fun ProgressPanel(title: String, onDecrement: Function0<*>, onIncrement: Function0<*>, subtitle: String, label: String,
                      color: Long, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        // The body is called as (Composer, Int) -> Unit with changed 0, so the caller's changed
        // and defaults flags are not forwarded.
        val panel: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width the buttons leave, which pushes
                    // them to the row's end.
                    Text(title, modifier = Modifier.weight(1f), color = outlineColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    PanelButton("−", onDecrement)
                    Spacer(Modifier.width(8.dp))
                    PanelButton("+", onIncrement)
                }
                Text(subtitle, color = outlineColor, fontSize = 12.sp)
                // color arrives as a Long holding Color's packed 64-bit value, and toULong
                // restores those bits unchanged.
                Text(label, color = Color(color.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                (content as @Composable ColumnScope.() -> Unit)(this)
            }
        }
        (panel as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A 32 dp round button that discards onClick's result.
     */
    @Composable
    private fun PanelButton(text: String, onClick: Function0<*>) {
        // clip comes before background and clickable, so both the fill and the press indication
        // stay inside the circle.
        Box(
            modifier = Modifier.size(32.dp).clip(CircleShape).background(dividerColor).clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text(text, color = primaryColor, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * Stand-in for ProgressEntry, which ListContentLambda's kind 2 restarts: its body is not in the decompiled
     * source and nothing creates that kind, so it composes nothing.
     */
    fun ProgressEntry(text: String, onAction: Function0<*>, style: EntryStyle, modifier: Modifier, icon: ImageVector,
                      composer: Composer, changed: Int) {
    }
}
