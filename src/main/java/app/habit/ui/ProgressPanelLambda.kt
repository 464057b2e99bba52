@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ProgressPanelLambda(
    val title: String,
    val onDecrement: Function0<*>,
    val onIncrement: Function0<*>,
    val subtitle: String,
    val label: String,
    val color: Long,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val defaults: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * changed is passed with its lowest bit set, while defaults goes on unchanged as the last
     * argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        ProgressViews.ProgressPanel(title, onDecrement, onIncrement, subtitle, label, color, content, composer, updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
