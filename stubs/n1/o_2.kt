// Binds the decompiled name n1.o_2 to Compose's PathNode.RelativeCurveTo.
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun o_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathNode = PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
