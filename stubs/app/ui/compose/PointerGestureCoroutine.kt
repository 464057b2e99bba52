// Stand-in for the two gesture coroutines foundation's detectDownAndDragGesturesWithObserver launches (merged library code, mode 0 of MessageCollectorCoroutine).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Kind 1 runs foundation's detectDownAndDragGesturesWithObserver, which itself launches the
 * pre-drag and drag detectors (their own functions are private to the library); kind 2, the second
 * launch of the copy, then has nothing left to do.
 */
class PointerGestureCoroutine(
    private val input: PointerInputScope?,
    private val observer: TextDragObserver?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) input!!.detectDownAndDragGesturesWithObserver(observer!!)
    }
}
