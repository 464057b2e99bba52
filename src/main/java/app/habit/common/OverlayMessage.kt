package app.habit.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.habit.ui.AppToasts
import app.habit.ui.ToastType
import app.ui.compose.ComposableLambda
import kotlinx.coroutines.delay

/** One message of the overlay (MessageOverlay): its text and kind. */
data class OverlayMessage(val text: String, val type: ToastType)

/** Shows each AppToasts message in the overlay for two seconds. */
suspend fun collectOverlayMessages(visible: MutableState<Boolean>, message: MutableState<OverlayMessage?>) {
    AppToasts.toastEvents.collect { toast ->
        message.value = OverlayMessage(toast.message, toast.type)
        visible.value = true
        delay(2000)
        visible.value = false
    }
}

/** The overlay's card: the banner of ComposableLambda kind 3 (the message text on white, red for an error). */
@Composable
fun OverlayMessageCard(message: State<OverlayMessage?>) {
    ComposableLambda(3, message).invoke(null, currentComposer, 0)
}
