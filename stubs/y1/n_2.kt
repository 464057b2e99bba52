// Binds the decompiled name y1.n_2 to ui's DelegatableNodeKt (g = requireOwner, internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireOwner

object n_2 {
    @JvmStatic
    fun g(node: DelegatableNode): Any = node.requireOwner()
}
