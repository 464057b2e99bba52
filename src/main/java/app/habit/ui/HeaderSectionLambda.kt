/*
 * Captures HeaderSection's arguments in an object whose invoke draws it, so the header can be
 * handed around and rendered later from composable code.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import app.util.HeaderSection

class HeaderSectionLambda(
    private val name: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val firstValue: Int,
    private val secondValue: Int,
    private val thirdValue: Int
) {
    @Composable
    operator fun invoke() {
        // Named arguments keep the three Int values from being swapped.
        HeaderSection(name = name, subtitle = subtitle, enabled = enabled, firstValue = firstValue, secondValue = secondValue, thirdValue = thirdValue)
    }
}
