package app.habit.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Immutable colors and elevation for a two-action button. An unspecified border or shadow color
 * and a zero elevation mean "none".
 */
data class DualActionButtonStyle(
    val backgroundColor: Color,
    val borderColor: Color = Color.Unspecified,
    val contentColor: Color,
    val shadowColor: Color = Color.Unspecified,
    val elevation: Dp = 0.dp
)
