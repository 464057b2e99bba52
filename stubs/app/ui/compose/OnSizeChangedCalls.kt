// OnSizeChangedCalls: calls into OnRemeasuredModifierKt (d = Modifier.onSizeChanged; the listener gets the IntSize)
// and LayoutIdKt (c = Modifier.layoutId); b (LayoutModifierKt layout) is a stand-in.
package app.ui.compose

import androidx.compose.ui.layout.*

import androidx.compose.ui.Modifier

object OnSizeChangedCalls {
    /** Modifier.layout(measure): a stand-in that keeps modifier, as ComposableLambda kind 1 (reached by no job) calls it. */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier = modifier

    /** Modifier.layoutId(layoutId) */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier = modifier.onSizeChanged { onSizeChanged(it) }

    /** Modifier.onSizeChanged, as Popup's content calls it */
    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
}
