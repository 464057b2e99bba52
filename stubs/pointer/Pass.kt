// Binds the invented name pointer.Pass to Compose's PointerEventPass.
package pointer

typealias Pass = androidx.compose.ui.input.pointer.PointerEventPass
