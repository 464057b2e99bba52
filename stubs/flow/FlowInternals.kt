// Stand-in: kotlinx.coroutines' flow facade pieces (StateFlow's private NONE marker, fuseSharedFlow, emitAllImpl) as the merged flow copy names them; reached by no job.
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

object FlowInternals {
    /** The NONE marker of a held slot. */
    @JvmField
    val NONE: Any = Any()

    /** fuseSharedFlow: the flow stays as it is. */
    @JvmStatic
    fun fuseSharedFlow(flow: FlowCollector, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FlowCollector = flow

    /** emitAllImpl: nothing is received, so nothing is emitted. */
    @JvmStatic
    fun emitAllImpl(emitter: FlowEmitter?, channel: Any?, consume: Boolean, continuation: Continuation<*>): Any? = Unit
}
