// Binds the decompiled name g2.a_2 to Compose UI's ToggleableState.
package g2

typealias a_2 = androidx.compose.ui.state.ToggleableState
