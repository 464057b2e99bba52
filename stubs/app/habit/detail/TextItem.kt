// Stand-in for the invented app.habit.detail.TextItem (an item holding a text-field value state; input.value.content is its AnnotatedString).
package app.habit.detail

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

class TextItem(@JvmField val input: State<TextFieldValue>)

val TextFieldValue.content: AnnotatedString get() = annotatedString
