/*
 * Holds every argument of a ConfirmDialog call and replays that call when invoked with a Composer.
 * It forwards the captured fields in declaration order, followed by the two flag words.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer

class ExchangeButtonLambda(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val confirmText: String,
    @JvmField val cancelText: String,
    @JvmField val confirmColor: Long,
    @JvmField val icon: ImageVector?,
    @JvmField val iconTint: Long,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val onConfirm: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument is only cast and converted. A non-Number still throws
        // ClassCastException.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only changed gets the low bit set. defaults passes through exactly as given.
        ConfirmDialog(title, message, confirmText, cancelText, confirmColor, icon, iconTint, onDismiss, onConfirm, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
