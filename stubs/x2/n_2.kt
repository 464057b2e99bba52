// Binds the decompiled name x2.n_2 to Compose UI's PopupProperties.
package x2

typealias n_2 = androidx.compose.ui.window.PopupProperties
