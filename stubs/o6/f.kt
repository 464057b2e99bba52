// Binds the decompiled R8 facade o6.f: kotlin.coroutines.intrinsics (p = intercepted,
// h = createCoroutineUnintercepted) and the int-packing helper a (two ints in one Long, as IntOffset
// and IntSize pack them).
package o6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object f {
    @JvmStatic
    fun a(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun p(continuation: Continuation<Unit>): Continuation<Unit> = continuation.intercepted()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(receiver: Any?, completion: Continuation<*>, block: Any): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
}
