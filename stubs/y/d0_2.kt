// Binds the decompiled name y.d0_2 to foundation's LazyLayoutPinnedItemList.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package y

typealias d0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
