// Stand-in: kotlinx.coroutines' AbstractSharedFlowSlot (internal) as the merged flow copy uses it.
package standins

import kotlin.coroutines.Continuation

abstract class AbstractSharedFlowSlot {
    abstract fun allocateLocked(slot: AbstractSharedFlow): Boolean

    abstract fun freeLocked(slot: AbstractSharedFlow): Array<Continuation<*>?>
}
