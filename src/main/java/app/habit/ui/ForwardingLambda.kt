/*
 * Builds a summary item, a stat item or an icon at composition time, depending on the stored kind.
 * The two constructors fill shared fields: text holds either a label or a content description, and
 * color holds either a value color or a tint.
 */
package app.habit.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.habit.common.SummaryItem

// Re-runs one of three composables with the arguments it captured.
private class ForwardingLambda private constructor(
    private val kind: Int,
    private val text: String,
    private val value: String?,
    private val icon: ImageVector?,
    private val color: Color,
    private val modifier: Modifier,
) {
    /**
     * The caller's kind chooses the composable: 0 gives SummaryItem and 1 gives StatItem.
     */
    constructor(text: String, value: String, color: Color, modifier: Modifier, kind: Int) :
        this(kind, text, value, null, color, modifier)

    /**
     * Sets kind 2. The contentDescription is stored in text and the tint is stored in color.
     */
    constructor(icon: ImageVector, contentDescription: String, modifier: Modifier, tint: Color) :
        this(2, contentDescription, null, icon, tint, modifier)

    @Composable
    fun Content() {
        when (kind) {
            // value is non-null here because only the value constructor is used with kinds 0 and
            // 1.
            0 -> SummaryItem(text, value!!, color, modifier)
            1 -> StatItem(text, value!!, color, modifier)
            else -> Icon(icon!!, text, modifier, color)
        }
    }
}
