package textinput

import androidx.compose.runtime.MutableState

/**
 * An R8-merged no-argument lambda capturing a value and a state; kind 23 (a child's delete badge, built by
 * ChildProfileItemLambda) puts the value into the state (the child pending deletion).
 */
class CapturingLambda(private val kind: Int, private val value: Any?, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
