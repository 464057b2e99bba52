// Binds the decompiled name t2.b_2 to Compose's Density.
package t2

typealias b_2 = androidx.compose.ui.unit.Density
