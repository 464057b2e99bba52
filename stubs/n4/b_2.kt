// Binds the decompiled name n4.b_2 to lifecycle-viewmodel-compose's LocalViewModelStoreOwner (a = its current owner).
@file:Suppress("UNCHECKED_CAST")

package n4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    /** LocalViewModelStoreOwner.current */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
