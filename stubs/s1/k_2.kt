// Binds the decompiled name s1.k_2 to ui's PointerEventTimeoutCancellationException.
package s1

typealias k_2 = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
