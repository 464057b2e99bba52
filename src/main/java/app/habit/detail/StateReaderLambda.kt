/*
 * Reads state on each call: kinds 0 and 1 return it as an Offset, others return whether its number
 * exceeds zero.
 */
package app.habit.detail

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class StateReaderLambda(
    val state: State<*>,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> state.value as Offset
            1 -> state.value as Offset
            2 -> (state.value as Number).toFloat() > 0f
            else -> (state.value as Number).toFloat() > 0f
        }
    }
}
