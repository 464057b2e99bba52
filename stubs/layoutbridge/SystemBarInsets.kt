// Binds layoutbridge.SystemBarInsets (WindowInsetsHolder, internal) to the public WindowInsets getters: e(composer) gives e = statusBars, f = navigationBars.
@file:Suppress("UNCHECKED_CAST")

package layoutbridge

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SystemBarInsets(@JvmField val e: WindowInsets, @JvmField val f: WindowInsets) {
    companion object {
        /** WindowInsetsHolder.current() */
        @JvmStatic
        fun e(composer: Composer): SystemBarInsets {
            val insets: @Composable () -> SystemBarInsets = { SystemBarInsets(WindowInsets.statusBars, WindowInsets.navigationBars) }
            return (insets as (Composer, Int) -> SystemBarInsets)(composer, 0)
        }
    }
}
