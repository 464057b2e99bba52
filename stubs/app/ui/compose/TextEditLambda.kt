// Stand-in: CoreTextField's private insertTextAtCursor semantics lambda; it reports no action done.
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue

class TextEditLambda(
    private val enabled: Boolean,
    private val state: Any?,
    private val receiver: SemanticsPropertyReceiver,
    private val value: TextFieldValue
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = false
}
