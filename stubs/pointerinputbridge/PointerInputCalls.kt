// Binds pointerinputbridge.PointerInputCalls to Compose's SuspendingPointerInputFilterKt (pointerInput = Modifier.pointerInput(key1, block)).
@file:Suppress("UNCHECKED_CAST")

package pointerinputbridge

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputCalls {
    /** block is at run time a suspend PointerInputScope.() -> Unit, seen by the decompiled code as a Function2. */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key1: Any?, block: (Any?, Any?) -> Any?): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
