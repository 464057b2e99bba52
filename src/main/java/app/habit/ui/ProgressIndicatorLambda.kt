@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ProgressIndicatorLambda(
    private val capacity: String,
    private val progress: Float,
    private val startAngle: Modifier,
    private val max: Float,
    private val sweepAngle: Float,
    private val strokeWidth: Int,
    private val trackColor: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(p1: Composer, p2: Int) {
        // Restarts drawLabeledIcon; strokeWidth carries the saved changed flags with the force bit
        // set, and trackColor is passed after them.
        drawLabeledIcon(
            capacity,
            progress,
            startAngle,
            max,
            sweepAngle,
            p1,
            updateChangedFlags(strokeWidth or 1),
            trackColor
        )
    }
}
