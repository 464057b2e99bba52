// Binds the decompiled name h1.p0_2 (merged ColorKt + RectangleShapeKt) to Compose graphics (colours as packed Long).
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object p0_2 {
    /** RectangleShape */
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb) as its packed value */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
