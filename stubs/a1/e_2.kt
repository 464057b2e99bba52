// Binds the decompiled name a1.e_2 to Compose UI's Alignment.Horizontal.
package a1

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
