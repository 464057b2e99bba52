// Extensions on Compose UI's ContentDrawScope: toPx(dp), drawScope = the scope as a DrawScope, packedSize() = its size packed.
package uinodebridge

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun ContentDrawScope.toPx(value: Dp): Float = value.toPx()

val ContentDrawScope.drawScope: DrawScope get() = this

/** The size packed as Size packs it: width bits high, height bits low. */
fun DrawScope.packedSize(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
