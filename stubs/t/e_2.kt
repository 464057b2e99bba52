// Binds the decompiled name t.e_2 to foundation's ContextMenuScope (internal members); a(colors) = Content(colors).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package t

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias e_2 = ContextMenuScope

fun ContextMenuScope.a(colors: ContextMenuColors, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content(colors) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
