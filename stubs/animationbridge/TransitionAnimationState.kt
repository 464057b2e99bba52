// Binds animationbridge.TransitionAnimationState to animation-core's InfiniteTransition.TransitionAnimationState: a/c = initial/target value, f = typeConverter, h = animation, i = isFinished, j = startOnTheNextFrame (private), l = the owning InfiniteTransition (b = its private refreshChildNeeded state).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")
package animationbridge

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

typealias TransitionAnimationState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

var TransitionAnimationState.a: Any?
    get() = initialValue
    set(value) { initialValue = value }

var TransitionAnimationState.c: Any?
    get() = targetValue
    set(value) { targetValue = value }

val TransitionAnimationState.f: TwoWayConverter<Any?, AnimationVector> get() = typeConverter

var TransitionAnimationState.h: TargetBasedAnimation<Any?, AnimationVector>
    get() = animation
    set(value) { animation = value }

var TransitionAnimationState.i: Boolean
    get() = isFinished
    set(value) { isFinished = value }

var TransitionAnimationState.j: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)

val TransitionAnimationState.l: InfiniteTransition get() = field("this$0").get(this) as InfiniteTransition

private fun field(name: String) =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The owning transition's refreshChildNeeded state (private). */
val InfiniteTransition.b: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>
