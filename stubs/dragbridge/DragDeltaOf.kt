// Binds dragbridge.dragDeltaOf to foundation's DragEvent.DragDelta (internal), built from a packed Offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package dragbridge

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

fun dragDeltaOf(offset: Long): DragEvent.DragDelta = DragEvent.DragDelta(Offset(offset))
