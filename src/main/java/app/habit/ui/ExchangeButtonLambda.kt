package app.habit.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer

class ExchangeButtonLambda(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val primaryLabel: String,
    @JvmField val secondaryLabel: String,
    @JvmField val color: Long,
    @JvmField val icon: ImageVector?,
    @JvmField val tint: Long,
    @JvmField val onPrimaryClick: Function0<Unit>,
    @JvmField val onSecondaryClick: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Only changed gets the low bit set. flags passes through exactly as given.
        val i = runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1)
        ConfirmDialog(title, subtitle, primaryLabel, secondaryLabel, color, icon, tint, onPrimaryClick, onSecondaryClick, composer, i, flags)
        return Unit
    }
}
