// Binds the invented name pointer.Event to Compose's PointerEvent.
package pointer

typealias Event = androidx.compose.ui.input.pointer.PointerEvent
