/*
 * Supplies the body of a lazy-list item. Called with a LazyItemScope, a Composer and a changed
 * word, it either skips or emits the rewards status block followed by a spacer of height 32.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda
import runtimebridge.*
import androidx.compose.ui.Modifier
import app.ui.compose.InertLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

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
        val changed = (p3 as Number).toInt()
        // Skip when the item is unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags word passed here is always 0, whatever changed holds.
            mergedfacades.SharedUiCalls.rewardsStatus(this.isLoading, this.isProcessing, this.isEmpty, this.contentPadding, this.onRewardClick, onConfirm, composer, 0)
            layoutbridge.SpacerInsetsCalls.spacer(
                app.ui.compose.SizeCalls.height(Modifier, 32f),
                composer
            )
        }
        return Unit
    }

}
