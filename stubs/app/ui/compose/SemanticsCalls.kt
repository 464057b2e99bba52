// Calls into ui's semantics: SemanticsCalls.semantics = Modifier.semantics(mergeDescendants, properties), getTextLayoutResult(label = null, action);
// setIn = a key's set on a receiver; setUnchecked = SemanticsConfiguration.set with an unchecked value.
package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult

object SemanticsCalls {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this as SemanticsPropertyReceiver) }

    @JvmStatic
    fun getTextLayoutResult(receiver: SemanticsPropertyReceiver, action: (MutableList<TextLayoutResult>) -> Boolean) =
        receiver.getTextLayoutResult(null, action)
}

fun <T> SemanticsPropertyKey<T>.setIn(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

/**
 * The cast lets any value go in under any key, while the library's typed set checks the value's
 * type at compile time.
 */
@Suppress("UNCHECKED_CAST")
fun SemanticsConfiguration.setUnchecked(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)
