// Stand-in: kotlinx.coroutines' FusibleFlow (internal): fuse gives the merged flow copy's own flow type.
package standins

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface FusibleFlow {
    fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): flow.FlowCollector
}
