package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.habit.ui2.statSkeleton

/**
 * Passes value and color unchanged to statSkeleton.
 */
@Composable
fun ColorIconContent(
    value: Int,
    color: Color
) {
    statSkeleton(value, color)
}
