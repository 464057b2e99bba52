// Binds the decompiled name l0.x_2 to material3's IconButtonColors.
package l0

typealias x_2 = androidx.compose.material3.IconButtonColors
