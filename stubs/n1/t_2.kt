// Binds the decompiled name n1.t_2 to Compose's PathNode.RelativeVerticalTo.
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun t_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)
