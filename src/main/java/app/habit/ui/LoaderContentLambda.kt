/*
 * Wraps a modifier and an index into a composable callable; invoking it composes one of two
 * loading indicators, chosen by the index.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LoaderContentLambda(
    private val modifier: Modifier,
    private val index: Int
) {
    @Composable operator fun invoke() {
        // Index 0 shows MinimalLoader; any other index shows PreviewStatusIndicator.
        when (index) {
            0 -> MinimalLoader(modifier)
            else -> PreviewStatusIndicator(modifier)
        }
    }
}
