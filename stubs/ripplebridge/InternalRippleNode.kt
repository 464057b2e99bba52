// Binds ripplebridge.InternalRippleNode to material-ripple's RippleNode (internal); its private members by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package ripplebridge

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer

typealias InternalRippleNode = RippleNode

private fun RippleNode.field(name: String): java.lang.reflect.Field =
    RippleNode::class.java.getDeclaredField(name).apply { isAccessible = true }

/** hasValidSize (private). */
val RippleNode.hasValidSize: Boolean get() = field("hasValidSize").getBoolean(this)

/** handlePressInteraction (private). */
fun RippleNode.handlePressInteraction(interaction: PressInteraction) {
    // Through Method.invoke, an exception from handlePressInteraction reaches the caller wrapped
    // in InvocationTargetException, not as itself as in a direct call.
    RippleNode::class.java.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
        .apply { isAccessible = true }.invoke(this, interaction)
}

/** pendingInteractions (private). */
val RippleNode.pendingInteractions: MutableObjectList<PressInteraction>
    get() = field("pendingInteractions").get(this) as MutableObjectList<PressInteraction>

/** stateLayer (private). */
var RippleNode.stateLayer: StateLayer?
    get() = field("stateLayer").get(this) as StateLayer?
    set(value) { field("stateLayer").set(this, value) }

/** bounded (protected). */
val RippleNode.bounded: Boolean get() = field("bounded").getBoolean(this)

/** rippleAlpha (protected). */
val RippleNode.rippleAlpha: () -> RippleAlpha get() = field("rippleAlpha").get(this) as () -> RippleAlpha
