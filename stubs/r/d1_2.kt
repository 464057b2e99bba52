// Binds the decompiled name r.d1_2 to animation-core's TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector).
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

fun d1_2(
    spec: AnimationSpec<Any?>?, converter: TwoWayConverter<Any?, AnimationVector>, initial: Any?, target: Any?,
    initialVelocity: AnimationVector?,
): TargetBasedAnimation<Any?, AnimationVector> =
    TargetBasedAnimation(animationSpec = spec!!, typeConverter = converter, initialValue = initial, targetValue = target, initialVelocityVector = initialVelocity)
