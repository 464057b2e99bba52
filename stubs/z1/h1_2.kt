// Binds the decompiled name z1.h1_2 to Compose UI's CompositionLocalsKt (q = LocalViewConfiguration).
package z1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

object h1_2 {
    @JvmField
    val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
