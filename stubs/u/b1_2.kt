// Stand-in: foundation's DragGestureNode (g = canDrag, l = drag running, j = the drag-event channel), as the merged drag branch (SettingsScreenLambda else, reached by no job) uses it.
package u

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class b1_2(@JvmField val g: (Any?) -> Any?, @JvmField val coroutineScope: CoroutineScope) {
    @JvmField var l: Boolean = false
    @JvmField var j: SendChannel<Any?>? = null
}

/** SendChannel.trySend */
fun SendChannel<Any?>.j(element: Any?) = trySend(element)
