// Binds compositionlocalsbridge.CommonCompositionLocals (CompositionLocals.kt's facade) to Compose UI's ProvideCommonCompositionLocals (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package compositionlocalsbridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.UriHandler

object CommonCompositionLocals {
    /** ProvideCommonCompositionLocals(owner, uriHandler, content) */
    @JvmStatic
    fun provideCommonCompositionLocals(owner: Owner, uriHandler: UriHandler, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val inner: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        val locals: @Composable () -> Unit = { androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, inner) }
        // Both the outer and inner calls get 0 for changed, so the caller's change hints are
        // dropped.
        @Suppress("UNCHECKED_CAST")
        (locals as (Composer, Int) -> Unit)(composer, 0)
    }
}
