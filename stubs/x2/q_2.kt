// Binds the decompiled name x2.q_2 to ui's PopupLayout (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package x2

typealias q_2 = androidx.compose.ui.window.PopupLayout
