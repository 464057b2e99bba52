// Stand-in for R8-merged lazy layout functions: skippableItem = SkippableItem (private), which draws the provider's item under the saveable state of its key; the provider is the LazyItemProviderStandIn stand-in. lazyLayoutPinnableItem = foundation's LazyLayoutPinnableItem.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayoutbridge

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.habit.detail.LazyItemProviderStandIn

object LazyItemContentCalls {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun skippableItem(provider: LazyItemProviderStandIn, saveableStateHolder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {}

    /** skippableItem as CapturedLambda (kind 2) restarts it, its arguments untyped. */
    @JvmStatic
    fun skippableItem(provider: LazyItemProviderStandIn, saveableStateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) =
        skippableItem(provider, saveableStateHolder as SaveableStateHolder, index, key!!, composer, changed)

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content) */
    @JvmStatic
    fun lazyLayoutPinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: ComposableLambda, composer: Composer, changed: Int) {
        val inner: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
        val item: @Composable () -> Unit = { LazyLayoutPinnableItem(key, index, pinnedItemList, inner) }
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
