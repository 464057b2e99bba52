// Binds uinodebridge.ComposeUiNodeCalls to Compose UI's ComposeUiNode.Companion (node constructor and setters; ComposeUiNode is internal, so the node is typed Any).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package uinodebridge

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object ComposeUiNodeCalls {
    /** Constructor */
    @JvmField val Constructor: () -> Any = ComposeUiNode.Constructor as () -> Any
    /** SetModifier */
    @JvmField val SetModifier: Any.(Modifier) -> Unit = ComposeUiNode.SetModifier as Any.(Modifier) -> Unit
    /** SetResolvedCompositionLocals */
    @JvmField val SetResolvedCompositionLocals: Any.(CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
    /** SetMeasurePolicy */
    @JvmField val SetMeasurePolicy: Any.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    /** SetCompositeKeyHash */
    @JvmField val SetCompositeKeyHash: Any.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit
}
