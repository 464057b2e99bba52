// Stand-in: Compose UI's VelocityTracker helpers (addPointerInputChange), as the merged drag branch (SettingsScreenLambda else, reached by no job) calls them; it tracks nothing.
package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputChange

object VelocityTrackerCalls {
    @JvmStatic
    fun addPointerInputChange(tracker: VelocityTrackerStandIn, change: PointerInputChange) {}
}
