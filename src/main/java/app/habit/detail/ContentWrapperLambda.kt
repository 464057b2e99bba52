@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import z1.h1_2
import z1.r2_2

class ContentWrapperLambda(
    val modifier: r2_2,
    val packedOffset: Long,
    val fillContent: Boolean,
    val contentAlignment: Modifier,
    val p: OffsetProvider,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Everything BoxContentLambda composes sees modifier through h1_2.q.
        CompositionLocalProvider(
            h1_2.q provides modifier,
            BoxContentLambda(packedOffset, fillContent, contentAlignment, p),
        )
    }
}
