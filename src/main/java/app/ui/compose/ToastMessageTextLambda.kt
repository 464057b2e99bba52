package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.common.OverlayMessage
import app.habit.ui.ToastType
import app.habit.common.TextPrimaryColor
import kotlin.jvm.internal.Lambda

/**
 * Merged two-argument (composer, changed) content lambdas; [kind] 6 is the banner's message text, which
 * ComposableLambda kind 3 places in the banner's Surface.
 */
class ToastMessageTextLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        val message = captured as OverlayMessage
        // The message text, red for an error.
        val content: @Composable () -> Unit = {
            Text(
                text = message.message,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                color = if (message.type == ToastType.Error) Color(0xFFDC2626) else TextPrimaryColor,
                fontSize = 14.sp,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
