@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect SettingsScreenLambda case 1 keys on Unit (kind 2): each new target of the position
 * state animates the Animatable with the magnifier spring when both are specified on the same
 * line, and snaps it otherwise. Run by LaunchedEffect as a suspend CoroutineScope.() -> Unit.
 */
class LaunchedEffectLambda(
    private val target: State<*>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val continuation: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            snapshotFlow { target.value as Offset }.collect { position ->
                if (animatable.value.isSpecified && position.isSpecified && animatable.value.y == position.y) {
                    (scope as CoroutineScope).launch { animatable.animateTo(position, MagnifierSpringSpec) }
                } else {
                    animatable.snapTo(position)
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
