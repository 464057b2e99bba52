// Binds the decompiled name k0.v_2 to material-ripple's StateLayer (internal); b = handleInteraction.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package k0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.StateLayer
import kotlinx.coroutines.CoroutineScope

typealias v_2 = StateLayer

fun StateLayer.b(interaction: Interaction, scope: CoroutineScope) = handleInteraction(interaction, scope)
