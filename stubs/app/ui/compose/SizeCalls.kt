// SizeCalls: calls into SizeKt (fill elements, height; dp as Float).
package app.ui.compose

import androidx.compose.foundation.layout.*

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * width starts from a bare Modifier and chains onto none, unlike the library's Modifier.width
 * extension.
 */
object SizeCalls {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** height */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** size */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.width(dp) */
    @JvmStatic
    fun width(width: Float): Modifier = Modifier.width(Dp(width))

    /** Modifier.defaultMinSize(minWidth, minHeight) */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
}
