@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import display.CountDisplay

class DisplayLambda(
    private val count: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, force: Int) {
        // Restarts CountDisplay; changed carries the saved changed flags, with the force bit
        // set.
        CountDisplay(count, composer, updateChangedFlags(changed or 1))
    }
}
