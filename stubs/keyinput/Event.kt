// Binds the invented keyinput.Event to ui's KeyEvent.
package keyinput

typealias Event = androidx.compose.ui.input.key.KeyEvent
