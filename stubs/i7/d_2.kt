// Stand-in: kotlinx.coroutines' AbstractSharedFlowSlot (internal) as the merged flow copy names it: a = allocateLocked, b = freeLocked.
package i7

import kotlin.coroutines.Continuation

abstract class d_2 {
    abstract fun a(slot: b_2): Boolean

    abstract fun b(slot: b_2): Array<Continuation<*>?>
}
