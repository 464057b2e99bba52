// Compose graphics colours as their packed Long (Color.value): fromArgb = Color(argb), the Black/White/Unspecified/Transparent
// constants, withAlpha = copy(alpha), toColor = the Color of a packed value, solid = SolidColor.
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object PackedColors {
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    val black: Long get() = Color.Black.value.toLong()

    @JvmStatic
    val white: Long get() = Color.White.value.toLong()

    @JvmStatic
    val unspecified: Long get() = Color.Unspecified.value.toLong()

    @JvmStatic
    val transparent: Long get() = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun toColor(value: Long): Color = Color(value.toULong())

    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
