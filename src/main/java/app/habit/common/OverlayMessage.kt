package app.habit.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.detail.FlowCollectorAdapter
import app.habit.ui.AppToastMessage
import app.habit.ui.AppToasts
import app.habit.ui.ToastType

/** One message of the overlay (MessageOverlay): the toast message itself. */
typealias OverlayMessage = AppToastMessage

/** Pulses each AppToasts message through the overlay (FlowCollectorAdapter kind 1). */
suspend fun collectOverlayMessages(visible: MutableState<Boolean>, message: MutableState<OverlayMessage?>) {
    AppToasts.toastEvents.collect(FlowCollectorAdapter(1, visible, message))
}

/** The overlay's card: the message text on white, red for an error. */
@Composable
fun OverlayMessageCard(message: State<OverlayMessage?>) {
    val current = message.value ?: return
    Text(
        text = current.message,
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 20.dp, vertical = 12.dp),
        color = if (current.type == ToastType.Error) Color(0xFFDC2626) else TextPrimaryColor,
        fontSize = 14.sp,
    )
}
