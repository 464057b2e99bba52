/*
 * Packs three unrelated no-argument actions into one function object, chosen by mode. Mode 0
 * focuses a text field and asks for the keyboard, mode 1 retargets a transition animation, and any
 * other mode updates a popup's parameters. The four constructor values are untyped and cast per
 * mode, so each mode must be built with the types its branch expects, or invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.focus.requestFocus
import kotlin.jvm.internal.Lambda
import textinputbridge.*
import animationbridge.*
import popupbridge.*
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.PopupLayout

/**
 * The four fields mean different things per mode: field state, focus node, IME options and
 * keyboard source; or initial, animation holder, target and spec; or popup, content, properties
 * and direction.
 */
class FocusAnimationPopupLambda(
    val mode: Int,
    val stateOrInitial: Any?,
    val focusOrHolder: Any?,
    val optionsOrTarget: Any?,
    val keyboardOrSpec: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Focus is requested only when the field doesn't already have it.
                if (!(stateOrInitial as LegacyTextFieldState).hasFocus) {
                    (focusOrHolder as androidx.compose.ui.focus.FocusTargetNode).requestFocus(TapFocus.direction)
                }
                val inputType = (optionsOrTarget as androidx.compose.ui.text.input.ImeOptions).keyboardTypeValue
                // Input types 7 and 8 skip the keyboard request. For every other type it runs only
                // if requests() returns non-null.
                if (inputType != 7 && inputType != 8) {
                    val requests = (keyboardOrSpec as KeyboardRequestSource).requests()
                    // trySend doesn't suspend and its result is ignored here, so a request the
                    // channel can't accept is simply dropped.
                    if (requests != null) {
                        (requests as SendChannel<Any?>).trySend(Unit)
                    }
                }
                // This mode always returns true.
                return true
            }
            1 -> {
                val target = optionsOrTarget as Number?
                val initial = stateOrInitial as Number?
                val animation = focusOrHolder as animationbridge.TransitionAnimationState
                // Values are compared with equals, so passing the same initial and target again
                // leaves the current animation untouched.
                if (initial != animation.initial || target != animation.target) {
                    val spec = keyboardOrSpec as AnimationSpec<Any?>?
                    animation.initial = initial
                    animation.target = target
                    animation.currentAnimation = animationbridge.targetBasedAnimation(spec, animation.typeConverter, initial, target, null)
                    // After the new animation is stored, the transition is flagged as needing a
                    // refresh, and the animation is marked unfinished so that it starts on the
                    // next frame.
                    animation.infiniteTransition.refreshChildNeededState.value = true
                    animation.finished = false
                    animation.startOnTheNextFrame = true
                }
                return Unit
            }
            else -> {
                (stateOrInitial as PopupLayout).updateParameters(
                    focusOrHolder as (() -> Any?)?,
                    optionsOrTarget as PopupProperties?,
                    keyboardOrSpec as LayoutDirection?
                )
                // Every mode other than 0 and 1 ends in this branch, so an unknown mode still
                // casts stateOrInitial to PopupLayout.
                return Unit
            }
        }
    }
}
