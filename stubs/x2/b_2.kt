// Binds the decompiled name x2.b_2 (R8-merged lambdas of Popup) in its field h: the popup content's semantics block, popup().
package x2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object b_2 {
    @JvmField
    val h: (Any?) -> Any? = { receiver -> (receiver as SemanticsPropertyReceiver).popup() }
}
