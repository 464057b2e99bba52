@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.time.LocalDate

class DateSectionLambda(
    private val date: LocalDate,
    private val summary: Int,
    private val selectedDate: Int,
    private val onEditHabit: Float,
    private val textColor: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(p1: Composer, p2: Int) {
        // Restarts DateSection with the captured arguments; p2 is ignored and textColor carries
        // the saved changed flags with the force bit set.
        DateSection(date, summary, selectedDate, onEditHabit, p1, updateChangedFlags(textColor or 1))
    }
}
