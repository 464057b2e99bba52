// Stand-in: the collector of kotlinx.coroutines' flow copy (its emit side) as the merged flow copy names it; reached by no job.
package flow

import kotlin.coroutines.Continuation

open class FlowCollectorStandIn {
    /** emit: the value has no downstream here. */
    open fun emit(value: Any?, continuation: Continuation<*>): Any? = Unit
}
