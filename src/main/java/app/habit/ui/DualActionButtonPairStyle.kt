/*
 * Groups the left and right button styles of one dual-action pair.
 */
package app.habit.ui

data class DualActionButtonPairStyle(
    val leftStyle: DualActionButtonStyle,
    val rightStyle: DualActionButtonStyle
)
