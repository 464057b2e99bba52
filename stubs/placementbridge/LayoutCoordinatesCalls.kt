// Extension on Compose UI's LayoutCoordinates: packedSize() = size as a packed IntSize.
package placementbridge

import androidx.compose.ui.layout.LayoutCoordinates

/** The size packed as IntSize packs it: width in the high 32 bits, height in the low 32 bits. */
fun LayoutCoordinates.packedSize(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
