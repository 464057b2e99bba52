// Binds the decompiled name a1.p_2 to Compose UI's Modifier.
package a1

typealias p_2 = androidx.compose.ui.Modifier
