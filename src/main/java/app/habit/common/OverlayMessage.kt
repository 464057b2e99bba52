package app.habit.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.habit.detail.FlowCollectorAdapter
import app.habit.ui.AppToastMessage
import app.habit.ui.AppToasts
import app.ui.compose.ComposableLambda

/** One message of the overlay (MessageOverlay): the toast message itself. */
typealias OverlayMessage = AppToastMessage

/** Pulses each AppToasts message through the overlay (FlowCollectorAdapter kind 1). */
suspend fun collectOverlayMessages(visible: MutableState<Boolean>, message: MutableState<OverlayMessage?>) {
    AppToasts.toastEvents.collect(FlowCollectorAdapter(1, visible, message))
}

/** The overlay's card: the banner of ComposableLambda kind 3 (the message text on white, red for an error). */
@Composable
fun OverlayMessageCard(message: State<OverlayMessage?>) {
    ComposableLambda(3, message).invoke(null, currentComposer, 0)
}
