// Binds ripplebridge.InternalRippleIndicationInstance to material-ripple's AndroidRippleIndicationInstance (internal); m = its invalidateTick state; k, j, l, f, n, o, h, i, p, c = rippleContainer, view, rippleHostView state, bounded, rippleSize, rippleRadius, color, rippleAlpha, onInvalidateRipple, stateLayer (private: by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package ripplebridge

import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.MutableState

typealias InternalRippleIndicationInstance = AndroidRippleIndicationInstance

val AndroidRippleIndicationInstance.m: MutableState<Any?>
    get() = AndroidRippleIndicationInstance::class.java.getDeclaredField("invalidateTick\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Any?>

private fun AndroidRippleIndicationInstance.field(name: String): java.lang.reflect.Field =
    AndroidRippleIndicationInstance::class.java.getDeclaredField(name).apply { isAccessible = true }

/** rippleContainer (private). */
var AndroidRippleIndicationInstance.k: androidx.compose.material.ripple.RippleContainer?
    get() = field("rippleContainer").get(this) as androidx.compose.material.ripple.RippleContainer?
    set(value) { field("rippleContainer").set(this, value) }

/** view (private). */
val AndroidRippleIndicationInstance.j: android.view.ViewGroup
    get() = field("view").get(this) as android.view.ViewGroup

/** rippleHostView's state (private). */
val AndroidRippleIndicationInstance.l: MutableState<androidx.compose.material.ripple.RippleHostView?>
    get() = field("rippleHostView\$delegate").get(this) as MutableState<androidx.compose.material.ripple.RippleHostView?>

/** bounded (private). */
val AndroidRippleIndicationInstance.f: Boolean get() = field("bounded").getBoolean(this)

/** rippleSize as packed Size (private). */
val AndroidRippleIndicationInstance.n: Long get() = field("rippleSize").getLong(this)

/** rippleRadius (private). */
val AndroidRippleIndicationInstance.o: Int get() = field("rippleRadius").getInt(this)

/** color (private). */
val AndroidRippleIndicationInstance.h: androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>
    get() = field("color").get(this) as androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>

/** rippleAlpha (private). */
val AndroidRippleIndicationInstance.i: androidx.compose.runtime.State<androidx.compose.material.ripple.RippleAlpha>
    get() = field("rippleAlpha").get(this) as androidx.compose.runtime.State<androidx.compose.material.ripple.RippleAlpha>

/** onInvalidateRipple (private). */
val AndroidRippleIndicationInstance.p: () -> Unit get() = field("onInvalidateRipple").get(this) as () -> Unit

/** RippleIndicationInstance.stateLayer (private). */
val AndroidRippleIndicationInstance.c: androidx.compose.material.ripple.StateLayer
    get() = androidx.compose.material.ripple.RippleIndicationInstance::class.java.getDeclaredField("stateLayer")
        .apply { isAccessible = true }.get(this) as androidx.compose.material.ripple.StateLayer

/** Color.value as Long. */
val androidx.compose.ui.graphics.Color.a: Long get() = value.toLong()

/** RippleAlpha.pressedAlpha. */
val androidx.compose.material.ripple.RippleAlpha.d: Float get() = pressedAlpha

/** RippleContainer.getRippleHostView(key). */
fun androidx.compose.material.ripple.RippleContainer?.a(key: AndroidRippleIndicationInstance): androidx.compose.material.ripple.RippleHostView =
    with(this as androidx.compose.material.ripple.RippleContainer) { key.getRippleHostView() }

/** RippleHostView.addRipple(interaction, bounded, size, radius, color, alpha, onInvalidateRipple). */
fun androidx.compose.material.ripple.RippleHostView.b(
    interaction: androidx.compose.foundation.interaction.PressInteraction.Press,
    bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidateRipple: () -> Unit,
) = addRipple(interaction, bounded, androidx.compose.ui.geometry.Size(size), radius,
    androidx.compose.ui.graphics.Color(color.toULong()), alpha, onInvalidateRipple)

/** RippleHostView.removeRipple(). */
fun androidx.compose.material.ripple.RippleHostView.d() = removeRipple()
