// Binds the decompiled name t.g_2 to foundation's ContextMenuState.Status (a = Closed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
package t

import androidx.compose.foundation.contextmenu.ContextMenuState

object g_2 {
    @JvmField
    val a: ContextMenuState.Status = ContextMenuState.Status.Closed
}
