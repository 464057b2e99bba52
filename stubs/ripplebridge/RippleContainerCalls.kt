// Binds ripplebridge.RippleContainerCalls to material-ripple's Ripple.android.kt facade (createAndAttachRippleContainerIfNeeded = createAndAttachRippleContainerIfNeeded, private: by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package ripplebridge

import android.view.ViewGroup
import androidx.compose.material.ripple.RippleContainer

object RippleContainerCalls {
    /**
     * Any exception from the call arrives wrapped in InvocationTargetException.
     */
    @JvmStatic
    fun createAndAttachRippleContainerIfNeeded(view: ViewGroup): RippleContainer =
        Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
            .getDeclaredMethod("access\$createAndAttachRippleContainerIfNeeded", ViewGroup::class.java)
            .invoke(null, view) as RippleContainer
}
