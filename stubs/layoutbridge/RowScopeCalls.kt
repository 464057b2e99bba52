// Binds layoutbridge.RowScopeCalls to foundation-layout's RowScopeInstance (scope; weight(weight) = Modifier.weight(weight)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutbridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object RowScopeCalls {
    @JvmField
    val scope: RowScope = RowScopeInstance

    /**
     * This starts from a bare Modifier with fill left at its default of true, unlike
     * RowScope.weight, which extends the receiver modifier.
     */
    @JvmStatic
    fun weight(weight: Float): Modifier = with(scope) { Modifier.weight(weight) }
}
