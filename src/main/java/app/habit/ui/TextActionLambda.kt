@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.CommonViews
import kotlin.jvm.internal.Lambda
import labels.Captions

/**
 * kind 0 draws a Caption and every other kind a TextLine. Both pass changed with its lowest bit set.
 */
class TextActionLambda(val text: String, val changed: Int, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        return when (kind) {
            0 -> {
                Captions.Caption(text, composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> {
                CommonViews.TextLine(text, composer, updateChangedFlags(changed or 1))
                Unit
            }
        }
    }
}
