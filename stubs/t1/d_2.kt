// Binds the decompiled name t1.d_2 to ui's VelocityTrackerKt (a = addPointerInputChange).
package t1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object d_2 {
    @JvmStatic
    fun a(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
