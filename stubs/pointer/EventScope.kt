// Binds the invented name pointer.EventScope to Compose's AwaitPointerEventScope: awaitEvent = awaitPointerEvent, touchConfig() = viewConfiguration, node.lastEvent = currentEvent.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration

typealias EventScope = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

fun AwaitPointerEventScope.touchConfig(): ViewConfiguration = viewConfiguration

val AwaitPointerEventScope.node: AwaitPointerEventScope get() = this

val AwaitPointerEventScope.lastEvent: PointerEvent get() = currentEvent
