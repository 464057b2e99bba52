@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.HabitEditor

class HabitEditorLambda(
    private val capacity: String,
    private val progress: String,
    private val max: Int,
    private val position: String,
    private val strokeWidth: Int,
    private val onIncrement: (Int) -> Unit,
    private val onDecrement: Long,
    private val trackColor: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(p1: Composer, p2: Int) {
        // Restarts HabitEditor; trackColor carries the saved changed flags with the force bit set,
        // and onDecrement passes through as a Long.
        HabitEditor(
            capacity,
            progress,
            max,
            position,
            strokeWidth,
            onIncrement,
            onDecrement,
            p1,
            updateChangedFlags(trackColor or 1)
        )
    }
}
