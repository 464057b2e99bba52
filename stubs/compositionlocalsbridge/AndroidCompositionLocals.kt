// Binds compositionlocalsbridge.AndroidCompositionLocals to Compose UI's ProvideAndroidCompositionLocals (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package compositionlocalsbridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

object AndroidCompositionLocals {
    /**
     * The caller's changed flags are ignored and the wrapper always gets 0, unlike the compiled
     * function, which takes them as change hints.
     */
    @JvmStatic
    fun provideAndroidCompositionLocals(owner: AndroidComposeView, content: Any, composer: Composer, changed: Int) {
        val provide: @Composable () -> Unit = { ProvideAndroidCompositionLocals(owner, content as @Composable () -> Unit) }
        (provide as (Composer, Int) -> Unit)(composer, 0)
    }
}
