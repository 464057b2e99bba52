// Extensions under decompiled member names on foundation's ContextMenuState (a = its status state, private: by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package contextmenubridge

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.MutableState

val ContextMenuState.a: MutableState<Any?>
    get() = ContextMenuState::class.java.getDeclaredField("status\$delegate").apply { isAccessible = true }.get(this) as MutableState<Any?>
