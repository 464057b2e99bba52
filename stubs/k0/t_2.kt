// Binds the decompiled name k0.t_2 to material-ripple's Ripple.android.kt facade (a = createAndAttachRippleContainerIfNeeded, private: by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package k0

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer

object t_2 {
    @JvmStatic
    fun a(view: ViewGroup): RippleContainer =
        Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
            .getDeclaredMethod("access\$createAndAttachRippleContainerIfNeeded", ViewGroup::class.java)
            .invoke(null, view) as RippleContainer
}
