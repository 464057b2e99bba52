@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * Kind 0 forwards an offset to owner.onStart. Every other kind forwards a delta to owner.onDrag.
 */
class CallbackLambda(val owner: TextDragObserver, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val offset = (input as androidx.compose.ui.geometry.Offset).packedValue
                owner.onStart(Offset(offset))
                return Unit
            }
            else -> {
                val change = input as PointerInputChange
                val delta = change.positionChange()
                owner.onDrag(delta)
                // consume() is called only after owner.onDrag has received the delta.
                change.consume()
                return Unit
            }
        }
    }
}
