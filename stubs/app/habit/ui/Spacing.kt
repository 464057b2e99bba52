// Spacing.Gap, as BottomSheetLambda calls it with its composer: Compose's Spacer (SpacerKt) in its compiled form.
package app.habit.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacing {
    /** Spacer(modifier) */
    @JvmStatic
    fun Gap(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
