// Stand-in: kotlinx.coroutines' FusibleFlow (internal) as the merged flow copy names it: h = fuse, giving the copy's own flow type.
package standins

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface FusibleFlow {
    fun h(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): flow.FlowCollector
}
