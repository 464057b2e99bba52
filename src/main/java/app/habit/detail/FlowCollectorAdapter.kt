/*
 * Acts as a FlowCollector for several unrelated flows: variant picks the behaviour, and first and
 * second hold captured values whose types depend on variant. Variant 0 follows Offsets with an
 * Animatable, 1 shows toast messages through two MutableStates, 2 keeps the first value a
 * predicate accepts and stops collection, 3 and 4 turn Interactions into ripple and state-layer
 * updates, and any other variant tracks hover Enter/Exit pairs. Each instance must be built with
 * the first/second types its variant casts to, or emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.habit.ui.AppToastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ripplebridge.*
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.ui.node.invalidateDraw

/** One flow collector per [variant]; [first] and [second] are the values it captured. */
@Suppress("UNCHECKED_CAST")
class FlowCollectorAdapter(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Setting visible false before the new message means a second message restarts the show even
     * if one is already showing. After 2200 ms it hides, and after 180 ms more current is cleared
     * only if it still holds this message, so a different message set meanwhile is not wiped.
     */
    suspend fun pulse(message: AppToastMessage) {
        val visible = first as MutableState<Boolean>
        val current = second as MutableState<AppToastMessage?>
        visible.value = false
        current.value = message
        visible.value = true
        delay(2200L)
        visible.value = false
        delay(180L)
        if (current.value == message) {
            current.value = null
        }
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val target = value as Offset
                // A vertical change is animated in a new coroutine on second's scope, so emit
                // returns without waiting; HabitLoadCoroutine kind 0 rebuilds the target from its
                // packed value. Moving from (10, 20) to (30, 20) snaps, while (10, 20) to (10, 40)
                // animates.
                val animatable = first as Animatable<Offset, AnimationVector2D>
                // Animate only when the vertical position changes, otherwise jump directly
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (second as CoroutineScope).launch(block = HabitLoadCoroutine(animatable, target.packedValue, 0))
                } else {
                    animatable.snapTo(target)
                }
            }
            1 -> pulse(value as AppToastMessage)
            2 -> {
                // Variant 2 is a first-match search: an accepted value is stored in the ObjectRef
                // and AbortFlowException, which carries this collector, ends the collection;
                // rejected values are simply dropped.
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                val interaction = value as Interaction
                val ripple = first as ripplebridge.InternalRippleIndicationInstance
                // On a press the ripple container is created once and cached in
                // ripple.rippleContainer, then a host view for this ripple starts a ripple with
                // the current size, radius, colour and pressed alpha.
                if (interaction is PressInteraction.Press) {
                    var container = ripple.rippleContainer
                    if (container == null) {
                        container = ripplebridge.RippleContainerCalls.createAndAttachRippleContainerIfNeeded(ripple.view)
                        ripple.rippleContainer = container
                    }
                    val hostView = container.getRippleHostView(ripple)
                    hostView.addRipple(
                        interaction,
                        ripple.bounded,
                        ripple.rippleSize,
                        ripple.rippleRadius,
                        ripple.color.value.packedValue,
                        ripple.rippleAlpha.value.pressedAlpha,
                        ripple.onInvalidateRipple,
                    )
                    // Keeping the host view lets a later Release or Cancel reach the same view; if
                    // none is stored yet, the ?. skips removal.
                    ripple.rippleHostViewState.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    ripple.rippleHostViewState.value?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    ripple.rippleHostViewState.value?.removeRipple()
                } else {
                    // Any other interaction goes to ripple.stateLayer with the collector's scope.
                    ripple.stateLayer.handle(interaction, second as CoroutineScope)
                }
            }
            4 -> {
                val interaction = value as Interaction
                val ripple = first as ripplebridge.InternalRippleNode
                // Every PressInteraction is passed to the node, but until it has a valid size the
                // interaction is queued in pendingInteractions.
                if (interaction is PressInteraction) {
                    if (ripple.hasValidSize) {
                        ripple.handlePressInteraction(interaction)
                    } else {
                        ripple.pendingInteractions.add(interaction)
                    }
                } else {
                    // The state layer is created on the first non-press interaction and the node's
                    // draw is invalidated before it is stored.
                    var layer = ripple.stateLayer
                    if (layer == null) {
                        layer = ripplebridge.InternalStateLayer(ripple.bounded, ripple.rippleAlpha)
                        ripple.invalidateDraw()
                        ripple.stateLayer = layer
                    }
                    layer.handle(interaction, second as CoroutineScope)
                }
            }
            else -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each Enter is kept and an Exit removes its own Enter, so Enter A, Enter B, Exit
                // A leaves one entry and the state stays true.
                if (interaction is HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    // second stays true while any added interaction has not been removed.
                    interactions.remove(interaction.enter)
                }
                (second as MutableState<Boolean>).value = interactions.isNotEmpty()
            }
        }
    }
}
