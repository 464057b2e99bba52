package app.habit.ui

import androidx.compose.runtime.MutableState
import com.pritedor.android.ui.HabitDetailViewModel
import java.time.LocalDate

/**
 * The merged callbacks of the habit and reward details, told apart by kind: 12 deletes the habit from the
 * selected date, 20 and 21 run the dialog's action (delete, undo) and close its dialog, 22 marks a child for
 * deletion (which opens the delete dialog).
 */
class DetailCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (first as HabitDetailViewModel).deleteHabit(second as LocalDate)
            20, 21 -> {
                (first as () -> Unit)()
                (second as MutableState<Any?>).value = false
            }
            22 -> (first as MutableState<Any?>).value = second
            else -> (first as () -> Unit)()
        }
    }
}
