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
                val inputType = (optionsOrTarget as androidx.compose.ui.text.input.ImeOptions).d
                // Input types 7 and 8 skip the keyboard request. For every other type it runs only
                // if requests() returns non-null.
                if (inputType != 7 && inputType != 8) {
                    val requests = (keyboardOrSpec as KeyboardRequestSource).requests()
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
                if (initial != animation.a || target != animation.c) {
                    val spec = keyboardOrSpec as AnimationSpec<Any?>?
                    animation.a = initial
                    animation.c = target
                    animation.h = animationbridge.targetBasedAnimation(spec, animation.f, initial, target, null)
                    animation.l.b.value = true
                    animation.i = false
                    animation.j = true
                }
                return Unit
            }
            else -> {
                (stateOrInitial as PopupLayout).updateParameters(
                    focusOrHolder as (() -> Any?)?,
                    optionsOrTarget as PopupProperties?,
                    keyboardOrSpec as LayoutDirection?
                )
                return Unit
            }
        }
    }
}
