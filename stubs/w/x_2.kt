// Binds the decompiled name w.x_2 to foundation-layout's ColumnScopeInstance (a = the instance).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w

internal typealias x_2 = androidx.compose.foundation.layout.ColumnScopeInstance

internal val androidx.compose.foundation.layout.ColumnScopeInstance.a: androidx.compose.foundation.layout.ColumnScopeInstance
    get() = this
