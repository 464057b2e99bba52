// Binds mergedfacades.TextUnitLazyListCalls (merged facade) to TextUnitKt (sp(n) = n.sp as the packed Long), LazyDslKt (lazyRow = LazyRow, lazyColumn = LazyColumn) and ContextMenuArea_androidKt (contextMenuArea = ContextMenuArea).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package mergedfacades

import androidx.compose.foundation.contextmenu.ContextMenuArea
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyColumn

object TextUnitLazyListCalls {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
     * content) in the decompiled order; a null slot takes LazyRow's default.
     */
    /** lazyRow with a content lambda of the decompiled (Any?) -> Any? type: runs it on the LazyListScope. */
    @JvmStatic
    @JvmName("eAny")
    fun lazyRow(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
        content: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val items: (LazyListScope) -> Unit = { content(it) }
        lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, items, composer, changed)
    }

    @JvmStatic
    fun lazyRow(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
        content: (LazyListScope) -> Unit, composer: Composer, changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            LazyRow(
                modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
                horizontalArrangement, verticalAlignment ?: Alignment.Top,
                flingBehavior ?: ScrollableDefaults.flingBehavior(), true, content,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (row as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * ContextMenuArea(state, onDismiss, contextMenuBuilderBlock, modifier, enabled, content); the builder and the
     * content come as the decompiled lambda objects ((Any?) -> Any? on the ContextMenuScope; a composable lambda).
     */
    @JvmStatic
    fun contextMenuArea(
        state: ContextMenuState, onDismiss: () -> Unit, contextMenuBuilderBlock: (Any?) -> Any?, modifier: Modifier,
        enabled: Boolean, content: Any, composer: Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val area: @Composable () -> Unit = {
            ContextMenuArea(state, onDismiss, { contextMenuBuilderBlock(this) }, modifier, enabled, body)
        }
        @Suppress("UNCHECKED_CAST")
        (area as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content) in the decompiled order; bit n of defaults gives parameter n LazyColumn's default.
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal, flingBehavior: FlingBehavior, userScrollEnabled: Boolean,
        content: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val column: @Composable () -> Unit = {
            LazyColumn(
                modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                if (defaults and 32 != 0) ScrollableDefaults.flingBehavior() else flingBehavior, userScrollEnabled,
            ) { content(this) }
        }
        @Suppress("UNCHECKED_CAST")
        (column as (Composer, Int) -> Unit)(composer, 0)
    }
}
