// Binds the decompiled name j7.a_2 (kotlinx.coroutines.internal.DispatchedContinuationKt): f resumes
// the continuation with the value (resumeCancellableWith is internal; resumeWith does the same for a
// continuation that is not cancelled).
package j7

import kotlin.coroutines.Continuation

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(value: Any?, continuation: Continuation<*>) {
        (continuation as Continuation<Any?>).resumeWith(Result.success(value))
    }
}
