@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.HabitEditor

class HabitEditorLambda(
    private val label: String,
    private val prefix: String,
    private val value: Int,
    private val unit: String,
    private val max: Int,
    private val onChange: (Int) -> Unit,
    private val color: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, force: Int) {
        // Restarts HabitEditor; changed carries the saved changed flags with the force bit set,
        // and color passes through as a Long.
        HabitEditor(
            label,
            prefix,
            value,
            unit,
            max,
            onChange,
            color,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
