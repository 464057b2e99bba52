// Stand-in: kotlinx.coroutines' SharedFlowImpl (its private replayIndex and minCollectorIndex) as the merged flow copy names it; reached by no job.
package flow

import kotlin.coroutines.Continuation

class SharedFlowImplStandIn : standins.AbstractSharedFlow() {
    @JvmField
    var replayIndex: Long = 0L

    @JvmField
    var minCollectorIndex: Long = 0L

    /** updateCollectorIndexLocked: no collector waits here, so none is resumed. */
    fun updateCollectorIndexLocked(oldIndex: Long): Array<Continuation<*>?> = emptyArray()

    companion object {
        /** collect: the copy's collector is given nothing. */
        @JvmStatic
        fun collect(flow: SharedFlowImplStandIn, collector: FlowEmitter?, continuation: Continuation<*>): Any? = Unit
    }
}
