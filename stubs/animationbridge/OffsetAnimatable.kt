// Binds animationbridge.OffsetAnimatable to animation-core's Animatable of Offset (animationState = its internal internalState); OffsetAnimatable(initial, converter, threshold, mask) builds it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package animationbridge

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

typealias OffsetAnimatable = Animatable<Offset, AnimationVector2D>

fun OffsetAnimatable(initial: Offset, converter: TwoWayConverter<Offset, AnimationVector2D>, threshold: Offset, mask: Int): Animatable<Offset, AnimationVector2D> =
    Animatable(initial, converter, threshold)

val Animatable<Offset, AnimationVector2D>.animationState: State<Offset> get() = internalState
