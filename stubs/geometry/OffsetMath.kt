// Binds the invented name geometry.OffsetMath to ui-geometry's Offset operations (distance = getDistance, minus = a - b).
package geometry

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    @JvmStatic
    fun distance(offset: Offset): Float = offset.getDistance()

    @JvmStatic
    fun minus(a: Offset, b: Offset): Offset = a - b
}
