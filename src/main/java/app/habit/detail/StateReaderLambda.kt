package app.habit.detail

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class StateReaderLambda(
    val owner: State<*>,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.value as Offset
            1 -> owner.value as Offset
            // Kinds 2 and up report whether the number is positive. Zero or negative gives false.
            2 -> (owner.value as Number).toFloat() > 0f
            else -> (owner.value as Number).toFloat() > 0f
        }
    }
}
