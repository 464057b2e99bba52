/*
 * Passes the captured selection manager and enabled flag to
 * CoreTextFieldCalls.SelectionToolbarAndHandles, using arg1 as the composer and ignoring arg2. The
 * lowest bit of flags is forced on before updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import app.ui.compose.CoreTextFieldCalls
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ToggleLambda(val state: androidx.compose.foundation.text.selection.TextFieldSelectionManager?, val enabled: Boolean, val flags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        CoreTextFieldCalls.SelectionToolbarAndHandles(state, enabled, composer, runtimebridge.RuntimeCalls.updateChangedFlags(flags or 1))
        return Unit
    }
}
