// Binds mergedfacades.ScrollCalls (merged facade) to foundation's ScrollKt (rememberScrollState = rememberScrollState, verticalScroll = verticalScroll).
@file:Suppress("UNCHECKED_CAST")

package mergedfacades

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollCalls {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        // Runs with changed 0; the scroll position starts at the library's default of 0.
        val state: @Composable () -> ScrollState = { rememberScrollState() }
        return (state as (Composer, Int) -> ScrollState)(composer, 0)
    }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
