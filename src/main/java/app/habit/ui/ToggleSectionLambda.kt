/*
 * Restarts ToggleSection with the stored arguments and the Composer it is given. The status
 * constructor parameter is not stored, and force is ignored. The changed flags passed are
 * therefore always updateChangedFlags(1), with only the force bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.ToggleSection
import app.ui.compose.InertLambda

class ToggleSectionLambda(
    private val capacity: Boolean,
    private val isChecked: Boolean,
    private val onToggle: Boolean,
    private val config: InertLambda,
    private val cleared: (Int) -> Unit,
    private val onValueChange: (Int) -> Unit,
    status: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, force: Int) {
        ToggleSection(
            capacity,
            isChecked,
            onToggle,
            config,
            cleared,
            onValueChange,
            composer,
            updateChangedFlags(1)
        )
    }
}
