package theme

import androidx.compose.ui.graphics.Color

/** Colors of the settings sheets, packed as the decompiled screens pass them (Color.value). */
object AppColors {
    val labelText = Color(0xFF64748B).value.toLong()
    val surface = Color(0xFFF1F5F9).value.toLong()
    val accent = Color(0xFFEC5B13).value.toLong()
}
