/*
 * One difficulty choice with its id, label resource, energy and color.
 */
package app.habit.ui

import androidx.compose.ui.graphics.Color

data class DifficultyOption(
    val id: String,
    val labelResId: Int,
    val energy: Int,
    val iconColor: Color
)
