package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.habit.ui2.statValue

/**
 * Passes value and color unchanged to statValue.
 */
@Composable
fun ColorIconContent(
    value: Int,
    color: Color
) {
    statValue(value, color)
}
