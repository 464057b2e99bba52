// Binds the invented state.AnimatedValue to compose-runtime's State.
package state

typealias AnimatedValue = androidx.compose.runtime.State<*>
