/*
 * Builds a closed outline from four cubic curves through the midpoints of the box's edges, scaled
 * to any size.
 */
package app.habit.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class HeartShape : Shape {
    override fun `createOutline`(`size`: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        val width = `size`.width
        val height = `size`.height
        // For a 100 by 80 box the curve starts at (50,0), then passes (100,40), (50,80) and
        // (0,40), and returns to (50,0). The control points sit at 20% and 80% along each side.
        path.moveTo(width * 0.5f, 0f)
        path.cubicTo(width * 0.8f, 0f, width, height * 0.2f, width, height * 0.5f)
        path.cubicTo(width, height * 0.8f, width * 0.8f, height, width * 0.5f, height)
        path.cubicTo(width * 0.2f, height, 0f, height * 0.8f, 0f, height * 0.5f)
        path.cubicTo(0f, height * 0.2f, width * 0.2f, 0f, width * 0.5f, 0f)
        path.close()
        return Outline.Generic(path)
    }
}
