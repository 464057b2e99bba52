// Extensions under decompiled member names on Compose UI's ContentDrawScope (c() = drawContent, w(dp) = toPx, a = the draw scope, b() = its size packed).
package uinodebridge

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun ContentDrawScope.c() = drawContent()

fun ContentDrawScope.w(value: Dp): Float = value.toPx()

val ContentDrawScope.a: DrawScope get() = this

/** The size packed as Size packs it: width bits high, height bits low. */
fun DrawScope.b(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
