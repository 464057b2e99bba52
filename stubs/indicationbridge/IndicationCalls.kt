// Extension on foundation's Indication: rememberUpdatedInstance called with an explicit Composer.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package indicationbridge

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer


fun Indication.rememberUpdatedInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance {
    // No changed flags are taken, and 0 is passed for them.
    val instance: @Composable () -> IndicationInstance = { rememberUpdatedInstance(interactionSource) }
    return (instance as (Composer, Int) -> IndicationInstance)(composer, 0)
}
