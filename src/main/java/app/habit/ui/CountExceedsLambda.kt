/*
 * Reports, as a no-argument function, whether the scroll offset is strictly past a stored count,
 * so equal values give false.
 */
package app.habit.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

class CountExceedsLambda(
    private val state: ScrollState,
    private val countState: MutableState<Int>
) : () -> Boolean {
    override fun invoke(): Boolean = state.value > countState.value
}
