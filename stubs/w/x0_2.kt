// Binds the decompiled name w.x0_2 to foundation-layout's RowScopeInstance (a; a(weight) = Modifier.weight(weight)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object x0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance

    @JvmStatic
    fun a(weight: Float): Modifier = with(a) { Modifier.weight(weight) }
}
