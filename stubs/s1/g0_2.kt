// Binds the decompiled name s1.g0_2 to androidx.compose.ui.input.pointer.PointerInputScope.
package s1

typealias g0_2 = androidx.compose.ui.input.pointer.PointerInputScope
