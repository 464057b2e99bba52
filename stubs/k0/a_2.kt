// Binds the decompiled name k0.a_2 to material-ripple's AndroidRippleIndicationInstance (internal); m = its invalidateTick state (private: by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package k0

import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.MutableState

typealias a_2 = AndroidRippleIndicationInstance

val AndroidRippleIndicationInstance.m: MutableState<Any?>
    get() = AndroidRippleIndicationInstance::class.java.getDeclaredField("invalidateTick\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Any?>
