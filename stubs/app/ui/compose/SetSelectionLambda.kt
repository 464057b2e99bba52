// Stand-in: CoreTextField's private setSelection semantics lambda (start, end, relativeToOriginal); it reports no action done.
package app.ui.compose

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class SetSelectionLambda(
    private val mapping: OffsetMapping,
    private val enabled: Boolean,
    private val value: TextFieldValue,
    private val manager: Any?,
    private val state: Any?
) : (Int, Int, Boolean) -> Boolean {
    override fun invoke(p1: Int, p2: Int, p3: Boolean): Boolean = false
}
