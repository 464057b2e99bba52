@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ProgressIndicatorLambda(
    private val label: String,
    private val size: Float,
    private val modifier: Modifier,
    private val fontSize: Float,
    private val cornerRadius: Float,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, force: Int) {
        // Restarts drawLabeledIcon; changed carries the saved changed flags with the force bit
        // set, and defaults is passed after them.
        drawLabeledIcon(
            label,
            size,
            modifier,
            fontSize,
            cornerRadius,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
