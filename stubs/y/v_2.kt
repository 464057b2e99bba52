// Binds the decompiled name y.v_2 (merged lazy-layout top-level functions) to foundation's lazy-layout item composables.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package y

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object v_2 {
    /** The item content of a lazy layout: itemProvider.Item(index, key). */
    @JvmStatic
    fun d(itemProvider: LazyLayoutItemProvider, key: Any?, index: Int, value: Any?, composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = { itemProvider.Item(index, value ?: key!!) }
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content) */
    @JvmStatic
    fun b(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: ComposableLambda, composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            LazyLayoutPinnableItem(key, index, pinnedItemList) { (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit)(composer, 0)
    }
}
