// Binds the decompiled name b0.f to foundation's RoundedCornerShapeKt (a(dp) = RoundedCornerShape; a = CircleShape).
package b0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(size.dp), Int overload */
    @JvmStatic
    fun a(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
}
