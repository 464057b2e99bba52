// Binds the decompiled name androidx.compose.ui.layout.a_2 to OnRemeasuredModifierKt (d = Modifier.onSizeChanged; the listener gets the IntSize)
// and LayoutIdKt (c = Modifier.layoutId).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.layoutId(layoutId) */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier = modifier.onSizeChanged { onSizeChanged(it) }

    /** Modifier.onSizeChanged, as Popup's content calls it */
    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
}
