// Extensions on foundation's ContextMenuState (statusState = the state behind its status, private: by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package contextmenubridge

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.MutableState

val ContextMenuState.statusState: MutableState<Any?>
    get() = ContextMenuState::class.java.getDeclaredField("status\$delegate").apply { isAccessible = true }.get(this) as MutableState<Any?>
