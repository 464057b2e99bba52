/*
 * Sets the shared flag to false when the TextItem's text is not empty; empty text leaves the flag
 * as it was.
 */
package app.habit.detail

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BooleanResetLambda(val flag: Ref.BooleanRef) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        if ((item as TextItem).input.value.content.text.length > 0) {
            flag.element = false
        }
        return Unit
    }
}
