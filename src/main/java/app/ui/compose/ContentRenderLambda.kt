/*
 * Captures the arguments of a text call and, when invoked with a Composer as its first argument,
 * calls TextComposables.textContent again with them. The second argument is ignored and the result
 * is always Unit.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ContentRenderLambda(
    val text: String?,
    val modifier: Modifier?,
    val style: androidx.compose.ui.text.TextStyle?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(innerBlock: Any?, force: Any?): Any? {
        val composer = innerBlock as Composer?
        val updatedChanged = runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1)
        // Before this call the changed flags get their lowest bit set and pass through
        // updateChangedFlags, while defaults goes through as stored.
        TextComposables.textContent(
            text,
            modifier,
            style,
            overflow,
            softWrap,
            maxLines,
            minLines,
            composer,
            updatedChanged,
            defaults
        )
        return Unit
    }
}
