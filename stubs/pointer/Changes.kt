// Binds the invented name pointer.Changes to Compose's PointerEventKt helpers: isDone and isUnconsumed are changedToUp (the change went up and nobody consumed it yet).
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

object Changes {
    @JvmStatic
    fun isDone(change: PointerInputChange): Boolean = change.changedToUp()

    @JvmStatic
    fun isUnconsumed(change: PointerInputChange): Boolean = change.changedToUp()
}
