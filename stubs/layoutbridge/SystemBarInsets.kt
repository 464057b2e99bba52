// Binds layoutbridge.SystemBarInsets (WindowInsetsHolder, internal) to the public WindowInsets getters: current(composer) gives statusBars and navigationBars.
@file:Suppress("UNCHECKED_CAST")

package layoutbridge

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * This holds only two inset types, unlike the internal WindowInsetsHolder, which carries every
 * type. A new instance is built on each call.
 */
class SystemBarInsets(@JvmField val statusBars: WindowInsets, @JvmField val navigationBars: WindowInsets) {
    companion object {
        /** WindowInsetsHolder.current() */
        @JvmStatic
        fun current(composer: Composer): SystemBarInsets {
            val insets: @Composable () -> SystemBarInsets = { SystemBarInsets(WindowInsets.statusBars, WindowInsets.navigationBars) }
            return (insets as (Composer, Int) -> SystemBarInsets)(composer, 0)
        }
    }
}
