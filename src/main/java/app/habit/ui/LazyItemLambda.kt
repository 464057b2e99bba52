package app.habit.ui

import kotlin.jvm.internal.Lambda
import runtimebridge.*
import androidx.compose.ui.Modifier
import app.ui.compose.InertLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Three-argument item body. p1 is only cast, and nothing else reads it.
 */
class LazyItemLambda(
    @JvmField val isLoading: Boolean,
    @JvmField val isProcessing: Boolean,
    @JvmField val isEmpty: Boolean,
    @JvmField val contentPadding: InertLambda,
    @JvmField val onRewardClick: Function1<*, *>,
    @JvmField val onConfirm: Function1<*, *>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The cast still throws if the first argument is not LazyItemScope.
        p1 as LazyItemScope
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()
        // Skip when the item is unchanged and the composer allows skipping
        if ((i and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val platformOrError = onConfirm
            // The flags passed on are always 0, whatever p3 held.
            mergedfacades.SharedUiCalls.rewardsStatus(this.isLoading, this.isProcessing, this.isEmpty, this.contentPadding, this.onRewardClick, platformOrError, composer, 0)
            // Adds 32 of space after the content.
            layoutbridge.SpacerInsetsCalls.spacer(
                androidx.compose.foundation.layout.d_2.b(Modifier, 32f),
                composer
            )
        }
        return Unit
    }

}
