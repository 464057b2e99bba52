// Binds the decompiled name l0.g1_2 to material3's OutlinedTextFieldDefaults (c = colors(containers, borders)); colours as packed Long.
@file:Suppress("UNCHECKED_CAST")

package l0

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object g1_2 {
    /** colors(focusedContainerColor, unfocusedContainerColor, focusedBorderColor, unfocusedBorderColor, disabledBorderColor). */
    @JvmStatic
    fun c(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, composer: Composer): TextFieldColors {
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
