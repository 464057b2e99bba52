// Binds the invented name gestures.DragGestures to foundation's DragGestureDetectorKt: track = drag, awaitChange = awaitLongPressOrCancellation, slopFactor = mouseToTouchSlopRatio (private there: mouseSlop 0.125 dp over defaultTouchSlop 18 dp).
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package gestures

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object DragGestures {
    @JvmField
    val slopFactor: Float = 0.125f / 18f

    @JvmStatic
    suspend fun track(scope: AwaitPointerEventScope, id: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
        scope.drag(id, onDrag)

    @JvmStatic
    suspend fun awaitChange(scope: AwaitPointerEventScope, id: PointerId): PointerInputChange? =
        scope.awaitLongPressOrCancellation(id)
}
