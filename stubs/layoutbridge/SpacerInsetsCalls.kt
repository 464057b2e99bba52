// Binds layoutbridge.SpacerInsetsCalls (merged foundation-layout facade) to SpacerKt (spacer = Spacer) and WindowInsets (asPaddingValues = asPaddingValues).
@file:Suppress("UNCHECKED_CAST")

package layoutbridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerInsetsCalls {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) {
        // No changed flags are taken here; each wrapper runs with 0.
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }

    /** WindowInsets.asPaddingValues() */
    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues {
        val padding: @Composable () -> PaddingValues = { insets.asPaddingValues() }
        return (padding as (Composer, Int) -> PaddingValues)(composer, 0)
    }
}
