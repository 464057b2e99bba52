// SizeCalls: calls into SizeKt (fill elements, height; dp as Float).
package app.ui.compose

import androidx.compose.foundation.layout.*

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeCalls {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() */
    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** height */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** size */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.width(dp) */
    @JvmStatic
    fun j(width: Float): Modifier = Modifier.width(Dp(width))

    /** Modifier.defaultMinSize(minWidth, minHeight) */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
}
