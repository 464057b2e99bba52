// Binds the decompiled name z1.s0_2 to Compose UI's ProvideAndroidCompositionLocals (a, internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package z1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

object s0_2 {
    @JvmStatic
    fun a(owner: AndroidComposeView, content: Any, composer: Composer, changed: Int) {
        val provide: @Composable () -> Unit = { ProvideAndroidCompositionLocals(owner, content as @Composable () -> Unit) }
        (provide as (Composer, Int) -> Unit)(composer, 0)
    }
}
