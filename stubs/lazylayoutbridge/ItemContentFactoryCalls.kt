// Extensions under decompiled member names on foundation's LazyLayoutItemContentFactory (internal): a = its saveableStateHolder (private: by reflection), b = itemProvider.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayoutbridge

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.runtime.saveable.SaveableStateHolder

val LazyLayoutItemContentFactory.a: SaveableStateHolder
    get() = LazyLayoutItemContentFactory::class.java.getDeclaredField("saveableStateHolder")
        .apply { isAccessible = true }.get(this) as SaveableStateHolder

val LazyLayoutItemContentFactory.b: () -> Any? get() = itemProvider
