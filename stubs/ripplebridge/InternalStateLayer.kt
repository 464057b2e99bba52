// Binds ripplebridge.InternalStateLayer to material-ripple's StateLayer (internal); handle = its handleInteraction (internal: an extension of that name would call itself).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package ripplebridge

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.StateLayer
import kotlinx.coroutines.CoroutineScope

typealias InternalStateLayer = StateLayer

fun StateLayer.handle(interaction: Interaction, scope: CoroutineScope) = handleInteraction(interaction, scope)
