/*
 * Composes a BoxContentLambda under a CompositionLocalProvider, overriding LocalViewConfiguration
 * with the given viewConfiguration. The other four fields are handed unchanged to
 * BoxContentLambda, and a new BoxContentLambda is built on each invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

class ContentWrapperLambda(
    val viewConfiguration: ViewConfiguration,
    val packedOffset: Long,
    val fillContent: Boolean,
    val boxModifier: Modifier,
    val offsetProvider: OffsetProvider,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Everything BoxContentLambda composes sees viewConfiguration through LocalViewConfiguration.
        CompositionLocalProvider(
            LocalViewConfiguration provides viewConfiguration,
            BoxContentLambda(packedOffset, fillContent, boxModifier, offsetProvider),
        )
    }
}
