// Stand-in: kotlinx.coroutines' SharedFlowImpl emit side as the merged flow copy names it; reached by no job.
package flow

import kotlin.coroutines.Continuation

open class l_2 {
    /** emit: the value has no collector here. */
    open fun emit(value: Any?, continuation: Continuation<*>): Any? = Unit
}
