// Binds the decompiled name z1.w_2 to ui's AndroidComposeView (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package z1

typealias w_2 = androidx.compose.ui.platform.AndroidComposeView
