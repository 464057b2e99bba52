// Binds material3bridge.IconCalls to material3's IconKt (icon = Icon(ImageVector); tint as packed Long).
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconCalls {
    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 2 and bit 3 give modifier and tint their default. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, defaults: Int) {
        val icon: @Composable () -> Unit = {
            Icon(imageVector, contentDescription, if (defaults and 4 != 0) Modifier else modifier!!,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
