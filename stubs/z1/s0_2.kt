// Binds the decompiled name z1.s0_2 to Compose UI's platform composition locals (b = LocalContext).
package z1

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object s0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
