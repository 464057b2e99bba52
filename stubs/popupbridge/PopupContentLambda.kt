// Binds popupbridge.PopupContentLambda (R8-merged composable lambdas of Popup) in its kind 2: the popup's current content, read from its state.
@file:Suppress("UNCHECKED_CAST")

package popupbridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PopupContentLambda(@JvmField val content: MutableState<Any?>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content.value as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
