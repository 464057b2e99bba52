// Binds the decompiled name z1.h1_2 (CompositionLocals.kt's facade) to Compose UI's ProvideCommonCompositionLocals (internal) and its locals (f = LocalDensity, i = LocalFontFamilyResolver, l = LocalLayoutDirection, q = LocalViewConfiguration).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package z1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewConfiguration

object h1_2 {
    /** ProvideCommonCompositionLocals(owner, uriHandler, content) */
    @JvmStatic
    fun a(owner: Owner, uriHandler: UriHandler, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val inner: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        val locals: @Composable () -> Unit = { androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, inner) }
        @Suppress("UNCHECKED_CAST")
        (locals as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmField
    val f: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = androidx.compose.ui.platform.LocalDensity

    @JvmField
    val i: ProvidableCompositionLocal<androidx.compose.ui.text.font.FontFamily.Resolver> =
        androidx.compose.ui.platform.LocalFontFamilyResolver

    @JvmField
    val l: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> =
        androidx.compose.ui.platform.LocalLayoutDirection

    @JvmField
    val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
