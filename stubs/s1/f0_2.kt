// Stand-in: s1.f0_2 is ui's private SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine; f_2 = its pointerAwaiter.
package s1

import kotlin.coroutines.Continuation

class f0_2 {
    var f_2: Continuation<Any?>? = null
}
