// Binds popupbridge.PopupSemanticsLambda (R8-merged lambdas of Popup) in its field popup: the popup content's semantics block, popup().
package popupbridge

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object PopupSemanticsLambda {
    @JvmField
    val popup: (Any?) -> Any? = { receiver -> (receiver as SemanticsPropertyReceiver).popup() }
}
