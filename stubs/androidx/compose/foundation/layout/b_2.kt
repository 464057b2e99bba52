// Binds the decompiled name androidx.compose.foundation.layout.b_2 to BoxScopeInstance (a); align(modifier, alignment) is BoxScope's Modifier.align.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** Modifier.align(alignment) in this BoxScope */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
