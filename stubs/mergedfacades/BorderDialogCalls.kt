// Binds mergedfacades.BorderDialogCalls (an R8 static-merge facade) in its uses as Modifier.border and Dialog.
package mergedfacades

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object BorderDialogCalls {
    /** Modifier.border(width, color, shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Dialog(onDismissRequest, properties, content); a null properties takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any, composer: Composer, changed: Int) {
        val body = content as @Composable () -> Unit
        val dialog: @Composable () -> Unit = { Dialog(onDismissRequest, properties ?: DialogProperties(), body) }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
