@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import display.CountDisplay

class DisplayLambda(
    private val capacity: Int,
    private val isChecked: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(p1: Composer, p2: Int) {
        // Restarts CountDisplay; isChecked carries the saved changed flags, with the force bit
        // set.
        CountDisplay(capacity, p1, updateChangedFlags(isChecked or 1))
    }
}
