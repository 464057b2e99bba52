// Stand-in for Popup's SimpleStack measure policy (private in Popup.android.kt): simpleStack places every child at the top left, sized to the largest.
package app.habit.detail

import androidx.compose.ui.layout.MeasurePolicy

object PopupStackMeasurePolicy {
    @JvmField
    val simpleStack: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceAtLeast(constraints.minWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceAtLeast(constraints.minHeight)
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
