// Binds layoutbridge.InternalColumnScopeInstance to foundation-layout's ColumnScopeInstance (scope = the instance as a ColumnScope; fullWeight = Modifier.weight(1f, fill)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutbridge

internal typealias InternalColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance

internal val androidx.compose.foundation.layout.ColumnScopeInstance.scope: androidx.compose.foundation.layout.ColumnScope
    get() = this

/** Modifier.weight(1f, fill) in this ColumnScope */
fun androidx.compose.foundation.layout.ColumnScope.fullWeight(modifier: androidx.compose.ui.Modifier, fill: Boolean): androidx.compose.ui.Modifier =
    with(this) { modifier.weight(1f, fill) }
