// Binds ripplebridge.InternalRippleIndicationInstance to material-ripple's AndroidRippleIndicationInstance (internal); its private members under their own names by reflection (invalidateTick and rippleHostView as their states), and Color, RippleContainer and RippleHostView calls with packed Size and Color.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package ripplebridge

import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.MutableState

typealias InternalRippleIndicationInstance = AndroidRippleIndicationInstance

/**
 * Gives the MutableState behind the private delegated invalidateTick rather than its value, typed
 * Any?, so it takes any value where the property takes only its own type.
 */
val AndroidRippleIndicationInstance.invalidateTickState: MutableState<Any?>
    get() = AndroidRippleIndicationInstance::class.java.getDeclaredField("invalidateTick\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Any?>

/**
 * Each call looks the field up again by name; getDeclaredField does not search superclasses, so a
 * field not declared on AndroidRippleIndicationInstance itself throws NoSuchFieldException.
 */
private fun AndroidRippleIndicationInstance.field(name: String): java.lang.reflect.Field =
    AndroidRippleIndicationInstance::class.java.getDeclaredField(name).apply { isAccessible = true }

/** rippleContainer (private). */
var AndroidRippleIndicationInstance.rippleContainer: androidx.compose.material.ripple.RippleContainer?
    get() = field("rippleContainer").get(this) as androidx.compose.material.ripple.RippleContainer?
    set(value) { field("rippleContainer").set(this, value) }

/** view (private). */
val AndroidRippleIndicationInstance.view: android.view.ViewGroup
    get() = field("view").get(this) as android.view.ViewGroup

/** rippleHostView's state (private). */
val AndroidRippleIndicationInstance.rippleHostViewState: MutableState<androidx.compose.material.ripple.RippleHostView?>
    get() = field("rippleHostView\$delegate").get(this) as MutableState<androidx.compose.material.ripple.RippleHostView?>

/** bounded (private). */
val AndroidRippleIndicationInstance.bounded: Boolean get() = field("bounded").getBoolean(this)

/** rippleSize as packed Size (private). */
val AndroidRippleIndicationInstance.rippleSize: Long get() = field("rippleSize").getLong(this)

/** rippleRadius (private). */
val AndroidRippleIndicationInstance.rippleRadius: Int get() = field("rippleRadius").getInt(this)

/** color (private). */
val AndroidRippleIndicationInstance.color: androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>
    get() = field("color").get(this) as androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>

/** rippleAlpha (private). */
val AndroidRippleIndicationInstance.rippleAlpha: androidx.compose.runtime.State<androidx.compose.material.ripple.RippleAlpha>
    get() = field("rippleAlpha").get(this) as androidx.compose.runtime.State<androidx.compose.material.ripple.RippleAlpha>

/** onInvalidateRipple (private). */
val AndroidRippleIndicationInstance.onInvalidateRipple: () -> Unit get() = field("onInvalidateRipple").get(this) as () -> Unit

/** RippleIndicationInstance.stateLayer (private). */
val AndroidRippleIndicationInstance.stateLayer: androidx.compose.material.ripple.StateLayer
    get() = androidx.compose.material.ripple.RippleIndicationInstance::class.java.getDeclaredField("stateLayer")
        .apply { isAccessible = true }.get(this) as androidx.compose.material.ripple.StateLayer

/** Color.value as Long. */
val androidx.compose.ui.graphics.Color.packedValue: Long get() = value.toLong()

/** RippleContainer.getRippleHostView(key). */
fun androidx.compose.material.ripple.RippleContainer?.getRippleHostView(key: AndroidRippleIndicationInstance): androidx.compose.material.ripple.RippleHostView =
    with(this as androidx.compose.material.ripple.RippleContainer) { key.getRippleHostView() }

/** RippleHostView.addRipple(interaction, bounded, size, radius, color, alpha, onInvalidateRipple). */
fun androidx.compose.material.ripple.RippleHostView.addRipple(
    interaction: androidx.compose.foundation.interaction.PressInteraction.Press,
    bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidateRipple: () -> Unit,
) = addRipple(interaction, bounded, androidx.compose.ui.geometry.Size(size), radius,
    androidx.compose.ui.graphics.Color(color.toULong()), alpha, onInvalidateRipple)
