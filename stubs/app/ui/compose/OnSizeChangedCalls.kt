// OnSizeChangedCalls: calls into OnRemeasuredModifierKt (Modifier.onSizeChanged; the listener gets the IntSize)
// and LayoutIdKt (Modifier.layoutId); layout (LayoutModifierKt) is a stand-in.
package app.ui.compose

import androidx.compose.ui.layout.*

import androidx.compose.ui.Modifier

object OnSizeChangedCalls {
    /** Modifier.layout(measure): a stand-in that keeps modifier, as ComposableLambda kind 1 (reached by no job) calls it. */
    @JvmStatic
    fun layout(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier = modifier

    /** Modifier.layoutId(layoutId) */
    @JvmStatic
    fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    fun onSizeChanged(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
}
