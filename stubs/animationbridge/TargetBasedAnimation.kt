// Binds animationbridge.targetBasedAnimation to animation-core's TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector).
package animationbridge

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

/**
 * A null spec throws NullPointerException at the !! before any animation is built.
 */
fun targetBasedAnimation(
    spec: AnimationSpec<Any?>?, converter: TwoWayConverter<Any?, AnimationVector>, initial: Any?, target: Any?,
    initialVelocity: AnimationVector?,
): TargetBasedAnimation<Any?, AnimationVector> =
    TargetBasedAnimation(animationSpec = spec!!, typeConverter = converter, initialValue = initial, targetValue = target, initialVelocityVector = initialVelocity)
