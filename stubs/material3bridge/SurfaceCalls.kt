// Binds material3bridge.SurfaceCalls to material3's SurfaceKt (surface = Surface(modifier, shape, color, contentColor, tonalElevation, content); color as packed Long).
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object SurfaceCalls {
    /** Surface; defaults bit 0 gives modifier its default, bit 3 contentColor, bit 4 tonalElevation. */
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, content: Any,
          composer: Composer, changed: Int, defaults: Int) {
        val surface: @Composable () -> Unit = {
            val surfaceColor = Color(color.toULong())
            Surface(
                if (defaults and 1 != 0) Modifier else modifier!!, shape, surfaceColor,
                if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                content = content as @Composable () -> Unit,
            )
        }
        (surface as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Surface, with tonalElevation given as an Int */
    @JvmStatic
    fun surface(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Int, content: Any,
          composer: Composer, changed: Int, defaults: Int) =
        surface(modifier, shape, color, contentColor, tonalElevation.toFloat(), content, composer, changed, defaults)
}
