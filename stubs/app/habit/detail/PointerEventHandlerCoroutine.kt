// Stand-in for ui's private SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine: it holds only its pointerAwaiter.
package app.habit.detail

import kotlin.coroutines.Continuation

class PointerEventHandlerCoroutine {
    var pointerAwaiter: Continuation<Any?>? = null
}
