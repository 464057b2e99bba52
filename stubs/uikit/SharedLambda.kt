// Binds the invented name uikit.SharedLambda (a merged drag callback, kind 8 as mouseSelection builds it): consume the change when observer.onDrag(position, adjustment) takes it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package uikit

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange

class SharedLambda(
    private val kind: Int, private val observer: MouseSelectionObserver, private val adjustment: SelectionAdjustment,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        if (observer.onDrag(change.position, adjustment)) change.consume()
    }
}
