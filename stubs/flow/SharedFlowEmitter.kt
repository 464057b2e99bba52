// Stand-in: kotlinx.coroutines' SharedFlowImpl emit side as the merged flow copy names it; reached by no job.
package flow

import kotlin.coroutines.Continuation

open class SharedFlowEmitter {
    /** emit: the value has no collector here. */
    open fun emit(value: Any?, continuation: Continuation<*>): Any? = Unit
}
