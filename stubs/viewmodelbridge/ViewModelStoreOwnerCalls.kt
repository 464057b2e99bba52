// Binds viewmodelbridge.ViewModelStoreOwnerCalls to lifecycle-viewmodel-compose's LocalViewModelStoreOwner (currentOwner = its current owner).
@file:Suppress("UNCHECKED_CAST")

package viewmodelbridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelStoreOwnerCalls {
    /** LocalViewModelStoreOwner.current */
    @JvmStatic
    fun currentOwner(composer: Composer): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
