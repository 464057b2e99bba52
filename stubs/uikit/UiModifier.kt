// Binds the invented name uikit.UiModifier to Compose's Modifier.
package uikit

typealias UiModifier = androidx.compose.ui.Modifier
