// Binds animationbridge.InfiniteTransitionCalls (R8 merge of animation-core's InfiniteTransitionKt and AnimationSpecKt) to those functions.
@file:Suppress("UNCHECKED_CAST")

package animationbridge

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object InfiniteTransitionCalls {
    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition {
        val content: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
        return (content as (Composer, Int) -> InfiniteTransition)(composer, 0)
    }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @JvmStatic
    fun animateFloat(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Float>,
        label: String, composer: Composer, changed: Int, defaults: Int,
    ): State<Float> {
        val content: @Composable () -> State<Float> = { transition.animateFloat(initialValue, targetValue, spec, label) }
        return (content as (Composer, Int) -> State<Float>)(composer, 0)
    }

    /** tween(durationMillis, easing = easing); defaults bit 1 leaves delayMillis at 0. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing): DurationBasedAnimationSpec<Float> =
        tween(durationMillis, easing = easing)

    /**
     * infiniteRepeatable(animation, repeatMode); defaults bit 2 leaves initialStartOffset at zero. The decompiled call
     * lost the repeat mode it passed; the shake it drives swings back and forth, so it is Reverse.
     */
    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, defaults: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, RepeatMode.Reverse)
}
