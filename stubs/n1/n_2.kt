// Binds the decompiled name n1.n_2 to Compose's PathNode.RelativeArcTo, reduced by R8 to a level arc (no rotation, large arc, clockwise).
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun n_2(horizontalRadius: Float, verticalRadius: Float, dx: Float): PathNode =
    PathNode.RelativeArcTo(horizontalRadius, verticalRadius, 0f, true, true, dx, 0f)
