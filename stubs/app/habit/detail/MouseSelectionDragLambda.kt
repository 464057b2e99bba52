// Stand-in for the merged drag callback MouseSelectionDragLambda (kind 8 as mouseSelection builds it): consume the change when the mouse-selection observer's onDrag(position, adjustment) takes it; the observer is the merged com.pritedor.android.MultiPurposeImpl holding its TextFieldSelectionManager.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputChange
import com.pritedor.android.MultiPurposeImpl

class MouseSelectionDragLambda(private val kind: Int, private val observer: MultiPurposeImpl, private val adjustment: SelectionAdjustment) :
    (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        val manager = observer.target as TextFieldSelectionManager
        if (manager.mouseSelectionObserver.onDrag(change.position, adjustment)) change.consume()
    }
}
