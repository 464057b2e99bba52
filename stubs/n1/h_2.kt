// Binds the decompiled name n1.h_2 to PathNode.Close (b).
package n1

import androidx.compose.ui.graphics.vector.PathNode

object h_2 {
    @JvmField
    val b: PathNode = PathNode.Close
}
