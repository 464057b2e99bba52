/*
 * Holds the label and vector icon shown for one tab.
 */
package app.habit.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem(
    val label: String,
    val icon: ImageVector
)
