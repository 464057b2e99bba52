// Stand-in: foundation's DragGestureNode (canDrag, isDragging, the drag-event channel), as the merged drag branch (SettingsScreenLambda else, reached by no job) uses it.
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class DragGestureNodeStandIn(@JvmField val canDrag: (Any?) -> Any?, @JvmField val coroutineScope: CoroutineScope) {
    @JvmField var isDragging: Boolean = false
    @JvmField var channel: SendChannel<Any?>? = null
}
