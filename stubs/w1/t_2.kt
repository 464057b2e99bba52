// Binds the decompiled name w1.t_2 to Compose UI's LayoutCoordinates (X() = size as a packed IntSize).
package w1

import androidx.compose.ui.layout.LayoutCoordinates

typealias t_2 = LayoutCoordinates

/** The size packed as IntSize packs it: width in the high 32 bits, height in the low 32 bits. */
fun LayoutCoordinates.X(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
