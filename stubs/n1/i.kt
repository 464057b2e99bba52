// Binds the decompiled name n1.i to Compose's PathNode.CurveTo.
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
