// Binds the decompiled name i4.k_2 (kind 1 of a merged class) to Compose's PathBuilder and its path commands.
package i4

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder() (kind 1) */
fun k_2(kind: Int): PathBuilder = PathBuilder()

/** nodes */
val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.b() = close()
fun PathBuilder.c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.g(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.h(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.i(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.j(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.k(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.n(y: Float) = verticalLineTo(y)
fun PathBuilder.o(dy: Float) = verticalLineToRelative(dy)
