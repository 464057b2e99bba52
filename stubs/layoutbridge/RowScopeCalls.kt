// Binds layoutbridge.RowScopeCalls to foundation-layout's RowScopeInstance (a; a(weight) = Modifier.weight(weight)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutbridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowScopeCalls {
    @JvmField
    val a: RowScope = RowScopeInstance

    @JvmStatic
    fun a(weight: Float): Modifier = with(a) { Modifier.weight(weight) }
}
