// Stand-in: kotlinx.coroutines' AbstractSharedFlowSlot (internal) as the merged flow copy names it: a = allocateLocked, b = freeLocked.
package standins

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlowSlot {
    abstract fun a(slot: AbstractSharedFlow): Boolean

    abstract fun b(slot: AbstractSharedFlow): Array<Continuation<*>?>
}
