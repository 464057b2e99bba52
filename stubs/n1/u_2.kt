// Binds the decompiled name n1.u_2 to Compose's PathNode.VerticalTo.
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun u_2(y: Float): PathNode = PathNode.VerticalTo(y)
