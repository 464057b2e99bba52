// Binds material3bridge.ButtonDefaultsCalls to material3's ButtonDefaults (buttonColors = buttonColors with its default-args mask).
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonDefaultsCalls {
    /** buttonColors(container, content, disabledContainer, disabledContent); bit n of defaults gives colour n its default. */
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer,
          defaults: Int): ButtonColors {
        fun colorOrDefault(bit: Int, value: Long) = if (defaults and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())
        val colors: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(colorOrDefault(0, container), colorOrDefault(1, content), colorOrDefault(2, disabledContainer), colorOrDefault(3, disabledContent))
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }

    /** ButtonDefaults.MinWidth (dp) */
    @JvmField val minWidth: Float = ButtonDefaults.MinWidth.value

    /** ButtonDefaults.MinHeight (dp) */
    @JvmField val minHeight: Float = ButtonDefaults.MinHeight.value
}
