/*
 * Describes a selectable icon with its background color and label resource.
 */
package app.habit.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class IconOption(
    val id: String,
    val icon: ImageVector,
    val background: Color,
    val labelResId: Int
) {
    /**
     * Recomputed on each read; it sets alpha to 0.3 rather than scaling the existing alpha.
     */
    val softBackground: Color
        get() = background.copy(alpha = 0.3f)
}
