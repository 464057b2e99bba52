// Binds the decompiled name w.b_2 (WindowInsetsHolder, internal) to the public WindowInsets getters: e(composer) gives e = statusBars, f = navigationBars.
@file:Suppress("UNCHECKED_CAST")

package w

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class b_2(@JvmField val e: WindowInsets, @JvmField val f: WindowInsets) {
    companion object {
        /** WindowInsetsHolder.current() */
        @JvmStatic
        fun e(composer: Composer): b_2 {
            val insets: @Composable () -> b_2 = { b_2(WindowInsets.statusBars, WindowInsets.navigationBars) }
            return (insets as (Composer, Int) -> b_2)(composer, 0)
        }
    }
}
