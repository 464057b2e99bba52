// Binds the decompiled name t.a_2 to foundation's ContextMenuColors (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package t

typealias a_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
