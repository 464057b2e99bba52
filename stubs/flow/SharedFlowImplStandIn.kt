// Stand-in: kotlinx.coroutines' SharedFlowImpl (its private replayIndex l and minCollectorIndex m) as the merged flow copy names it; reached by no job.
package flow

import kotlin.coroutines.Continuation

class SharedFlowImplStandIn : standins.AbstractSharedFlow() {
    @JvmField
    var l: Long = 0L

    @JvmField
    var m: Long = 0L

    /** updateCollectorIndexLocked: no collector waits here, so none is resumed. */
    fun t(oldIndex: Long): Array<Continuation<*>?> = emptyArray()

    companion object {
        /** collect: the copy's collector is given nothing. */
        @JvmStatic
        fun i(flow: SharedFlowImplStandIn, collector: FlowEmitter?, continuation: Continuation<*>): Any? = Unit
    }
}
