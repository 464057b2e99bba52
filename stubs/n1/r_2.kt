// Binds the decompiled name n1.r_2 to Compose's PathNode.RelativeMoveTo.
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun r_2(dx: Float, dy: Float): PathNode = PathNode.RelativeMoveTo(dx, dy)
