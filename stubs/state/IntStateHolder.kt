// Binds the invented state.IntStateHolder to compose-runtime's MutableIntState (set = intValue).
package state

import androidx.compose.runtime.MutableIntState

typealias IntStateHolder = MutableIntState

fun MutableIntState.set(value: Int) { intValue = value }
