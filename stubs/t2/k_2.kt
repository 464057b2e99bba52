// Binds the decompiled name t2.k_2 to Compose's LayoutDirection.
package t2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
