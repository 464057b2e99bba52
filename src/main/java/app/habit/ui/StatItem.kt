package app.habit.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** StatItem with a modifier (ForwardingLambda kind 1): ui2's StatItem in a box. */
@Composable
fun StatItem(label: String, value: String, valueColor: Color, modifier: Modifier) {
    Box(modifier) { app.habit.ui2.StatItem(label, value, valueColor) }
}
