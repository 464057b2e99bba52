// Binds the decompiled name u.p_2 to foundation's DragEvent.DragDelta (internal), built from a packed Offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package u

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

fun p_2(offset: Long): DragEvent.DragDelta = DragEvent.DragDelta(Offset(offset))
