// Binds the decompiled name u.b1_2 to foundation's DragGestureNode (internal); j = its drag event channel (private: by reflection); SendChannel.j = trySend.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package u

import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

typealias b1_2 = DragGestureNode

val DragGestureNode.j: Channel<Any?>?
    get() = DragGestureNode::class.java.getDeclaredField("channel").apply { isAccessible = true }.get(this) as Channel<Any?>?

fun SendChannel<Any?>.j(element: Any?) = trySend(element)
