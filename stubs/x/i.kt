// Binds the decompiled name x.i to foundation's LazyLayoutItemProvider.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package x

typealias i = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
