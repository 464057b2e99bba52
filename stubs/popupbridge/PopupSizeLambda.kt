// Binds popupbridge.PopupSizeLambda (R8-merged lambdas of Popup) in its kind 1: the content size callback, which stores the size in the PopupLayout and updates its position.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package popupbridge

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

class PopupSizeLambda(@JvmField val popupLayout: PopupLayout, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        popupLayout.popupContentSize = size as IntSize
        popupLayout.updatePosition()
        return Unit
    }
}
