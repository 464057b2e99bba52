package app.habit.ui

import androidx.compose.runtime.MutableState
import com.pritedor.android.AgreementStep

/**
 * The state-writing callbacks of the agreement gate and the reward detail, told apart by kind:
 * 2 and 3 toggle a check box, 4 and 5 return the gate to its first page, 27 and 28 close a dialog and 29 opens one.
 */
class StateWriteCallback(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 3 -> state.value = !(state.value as Boolean)
            4, 5 -> state.value = AgreementStep.Gate
            27, 28 -> state.value = false
            29 -> state.value = true
        }
    }
}
