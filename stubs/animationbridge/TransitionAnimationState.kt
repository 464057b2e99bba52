// Binds animationbridge.TransitionAnimationState to animation-core's InfiniteTransition.TransitionAnimationState: initial, target, currentAnimation and finished = its initialValue, targetValue, animation and isFinished (internal or with an internal setter: under those names the calls would not reach these), startOnTheNextFrame (private), infiniteTransition = the owning InfiniteTransition (refreshChildNeededState = its private refreshChildNeeded state).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")
package animationbridge

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState

typealias TransitionAnimationState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

var TransitionAnimationState.initial: Any?
    get() = initialValue
    set(value) { initialValue = value }

var TransitionAnimationState.target: Any?
    get() = targetValue
    set(value) { targetValue = value }

var TransitionAnimationState.currentAnimation: TargetBasedAnimation<Any?, AnimationVector>
    get() = animation
    set(value) { animation = value }

var TransitionAnimationState.finished: Boolean
    get() = isFinished
    set(value) { isFinished = value }

var TransitionAnimationState.startOnTheNextFrame: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)

val TransitionAnimationState.infiniteTransition: InfiniteTransition get() = field("this$0").get(this) as InfiniteTransition

private fun field(name: String) =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The owning transition's refreshChildNeeded state (private). */
val InfiniteTransition.refreshChildNeededState: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>
