// Binds foundation-layout's BoxScopeInstance (scope, internal); align(modifier, alignment) is BoxScope's Modifier.align.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxScopeCalls {
    @JvmField
    val scope: BoxScope = BoxScopeInstance
}

/** Modifier.align(alignment) in this BoxScope */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
