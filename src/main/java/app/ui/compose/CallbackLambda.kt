@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import g1.*
import kotlin.jvm.internal.Lambda
import s1.*

/**
 * Kind 0 forwards an offset to owner.onStart. Every other kind forwards a delta to owner.onDrag.
 */
class CallbackLambda(val owner: TextDragObserver, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val offset = (p1 as g1.c_2).a
                owner.onStart(Offset(offset))
                return Unit
            }
            else -> {
                val change = p1 as s1.u_2
                val delta = s1.s_2.g(change, false)
                owner.onDrag(delta)
                // a() is called only after owner.onDrag has received the delta.
                change.a()
                return Unit
            }
        }
    }
}
