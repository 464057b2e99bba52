package app.habit.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.habit.ui2.StatItem

/** A summary figure: label over value in valueColor (ForwardingLambda kind 0), drawn by ui2's StatItem. */
@Composable
fun SummaryItem(label: String, value: String, valueColor: Color, modifier: Modifier) {
    Box(modifier) { StatItem(label, value, valueColor) }
}
