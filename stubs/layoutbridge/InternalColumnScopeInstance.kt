// Binds layoutbridge.InternalColumnScopeInstance to foundation-layout's ColumnScopeInstance (a = the instance).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutbridge

internal typealias InternalColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance

internal val androidx.compose.foundation.layout.ColumnScopeInstance.a: androidx.compose.foundation.layout.ColumnScope
    get() = this

/** Modifier.weight(1f, fill) in this ColumnScope */
fun androidx.compose.foundation.layout.ColumnScope.a(modifier: androidx.compose.ui.Modifier, fill: Boolean): androidx.compose.ui.Modifier =
    with(this) { modifier.weight(1f, fill) }
