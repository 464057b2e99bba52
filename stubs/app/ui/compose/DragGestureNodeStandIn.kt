// Stand-in: foundation's DragGestureNode (g = canDrag, l = drag running, j = the drag-event channel), as the merged drag branch (SettingsScreenLambda else, reached by no job) uses it.
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class DragGestureNodeStandIn(@JvmField val g: (Any?) -> Any?, @JvmField val coroutineScope: CoroutineScope) {
    @JvmField var l: Boolean = false
    @JvmField var j: SendChannel<Any?>? = null
}
