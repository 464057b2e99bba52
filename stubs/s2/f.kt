// Binds the decompiled name s2.f to Compose's ResolvedTextDirection.
package s2

typealias f = androidx.compose.ui.text.style.ResolvedTextDirection
