/*
 * Replays one of two text composables with the captured text, color and content. It takes the
 * Composer from the first argument and ignores the value of the second.
 */
package app.habit.ui

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * kind 0 reads content as a Function1 for mergedfacades.SharedUiCalls.tappableText, and any other kind reads it as a String. A
 * mismatch throws ClassCastException.
 */
class TextLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val text: String
    @JvmField val color: Long
    @JvmField val changed: Int
    @JvmField val content: Any?

    constructor(text: String, content: Any?, color: Long, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.text = text
        this.content = content
        this.color = color
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val content = content as Function1<*, *>
                // changed or 1 sets bit 0 in both branches, so 0 becomes 1 and 4 becomes 5.
                mergedfacades.SharedUiCalls.tappableText(text, content, color, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val value = content as String
                mergedfacades.PickerUiCalls.labeledValueRow(text, value, color, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }
}
