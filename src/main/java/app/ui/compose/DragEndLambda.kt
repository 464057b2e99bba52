/*
 * Wraps the end of a text drag as a no-argument function, where kind chooses whether the observer
 * is stopped or cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 calls owner.onStop(), and every other kind calls owner.onCancel().
 */
class DragEndLambda(val owner: TextDragObserver, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Only kind 0 stops the drag; any other value, negative ones included, cancels it.
        when (this.kind) {
            0 -> {
                owner.onStop()
                return Unit
            }
            else -> {
                owner.onCancel()
                return Unit
            }
        }
    }
}
