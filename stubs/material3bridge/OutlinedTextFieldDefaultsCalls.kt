// Binds material3bridge.OutlinedTextFieldDefaultsCalls to material3's OutlinedTextFieldDefaults (colors = colors(containers, borders)); colours as packed Long.
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object OutlinedTextFieldDefaultsCalls {
    /** colors(focusedContainerColor, unfocusedContainerColor, focusedBorderColor, unfocusedBorderColor, disabledBorderColor). */
    @JvmStatic
    fun colors(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, composer: Composer): TextFieldColors {
        // Only these five colours are set; every other TextFieldColors slot keeps the default from
        // OutlinedTextFieldDefaults.colors.
        val colors: @Composable () -> TextFieldColors = {
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color(focusedContainer.toULong()),
                unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                focusedBorderColor = Color(focusedBorder.toULong()),
                unfocusedBorderColor = Color(unfocusedBorder.toULong()),
                disabledBorderColor = Color(disabledBorder.toULong()),
            )
        }
        return (colors as (Composer, Int) -> TextFieldColors)(composer, 0)
    }
}
