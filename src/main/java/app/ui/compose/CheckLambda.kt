/*
 * Reports whether a TextLinkScope's text still matches the text its last layout was made from.
 * Kinds 0 and 1 answer false for a null holder, and otherwise hand the check to a new kind-2
 * instance that does the comparison.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextLayoutResult

class CheckLambda(val holder: TextLinkScope?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val scope = holder
                // Kinds 0 and 1 behave the same way, and each call allocates a new CheckLambda
                // rather than reusing one.
                return if (scope != null) CheckLambda(scope, 2).invoke() as Boolean else false
            }
            1 -> {
                val scope = holder
                return if (scope != null) CheckLambda(scope, 2).invoke() as Boolean else false
            }
        }
        // Kind 2, and any other kind, needs a non-null holder. It compares holder.text with layoutResult.layoutInput.text,
        // which is null when layoutResultState holds null.
        val scope = holder as TextLinkScope
        val text: Any? = scope.text
        val layoutResult = scope.layoutResultState.value as TextLayoutResult?
        val areEqual = Intrinsics.areEqual(text, layoutResult?.layoutInput?.text)
        return areEqual
    }
}
