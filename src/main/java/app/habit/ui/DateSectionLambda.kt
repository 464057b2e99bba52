@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.time.LocalDate

class DateSectionLambda(
    private val date: LocalDate,
    private val completed: Int,
    private val total: Int,
    private val progress: Float,
    private val changed: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, force: Int) {
        // Restarts DateSection with the captured arguments; force is ignored and changed carries
        // the saved changed flags with the force bit set.
        DateSection(date, completed, total, progress, composer, updateChangedFlags(changed or 1))
    }
}
