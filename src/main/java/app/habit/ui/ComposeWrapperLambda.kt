/*
 * Builds either a count label or a content container at composition time, depending on which
 * constructor made the instance.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.habit.layout.ContentContainer
import app.habit.widgets.CountLabel

// Re-runs one of two composables with the arguments it captured.
private class ComposeWrapperLambda private constructor(
    private val kind: Int,
    private val text: String?,
    private val content: (@Composable () -> Unit)?,
    private val count: Int,
    private val modifier: Modifier,
) {
    /**
     * Sets kind 0, so Content draws CountLabel from text and count.
     */
    constructor(count: Int, modifier: Modifier, text: String) : this(0, text, null, count, modifier)

    /**
     * Sets kind 1. Text stays null and count is 0, and the container branch uses neither.
     */
    constructor(modifier: Modifier, content: @Composable () -> Unit) : this(1, null, content, 0, modifier)

    @Composable
    fun Content() {
        when (kind) {
            // The !! holds because only the text constructor sets kind 0.
            0 -> CountLabel(text!!, count, modifier)
            else -> ContentContainer(modifier, content!!)
        }
    }
}
