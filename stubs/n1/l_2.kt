// Binds the decompiled name n1.l_2 to Compose's PathNode.MoveTo.
package n1

import androidx.compose.ui.graphics.vector.PathNode

fun l_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)
