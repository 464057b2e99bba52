// Binds the decompiled name n1.e_2 to Compose's ImageVector.
package n1

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
