// Binds the decompiled name h2.f0_2 to Compose's TextLinkStyles.
package h2

typealias f0_2 = androidx.compose.ui.text.TextLinkStyles
