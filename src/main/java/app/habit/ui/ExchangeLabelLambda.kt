/*
 * Replays a RewardIcon call with the captured icon, size and fontSize, using the Composer from the
 * first argument. changed is passed with bit 0 set, so 4 becomes 5.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ExchangeLabelLambda(
    @JvmField val icon: String?,
    @JvmField val size: Float,
    @JvmField val fontSize: Long,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        RewardIcon(icon, size, fontSize, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
        return Unit
    }
}
