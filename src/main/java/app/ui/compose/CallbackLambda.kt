@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import app.ui.compose.x1_2
import g1.*
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * Kind 0 forwards an offset to owner.c. Every other kind forwards a delta to owner.e.
 */
class CallbackLambda(val owner: x1_2, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val offset = (p1 as g1.c_2).a
                owner.c(offset)
                return Unit
            }
            else -> {
                val change = p1 as PointerInputChange
                val delta = change.positionChange()
                owner.e(delta)
                // consume() is called only after owner.e has received the delta.
                change.consume()
                return Unit
            }
        }
    }
}
