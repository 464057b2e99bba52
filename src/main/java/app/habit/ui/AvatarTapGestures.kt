package app.habit.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** The child avatar's pointer handler (kind 3): a long press calls onLongPress, a tap calls onClick. */
class AvatarTapGestures(
    private val onLongPress: () -> Unit,
    private val onClick: () -> Unit,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onLongPress = { onLongPress() }, onTap = { onClick() })
    }
}
