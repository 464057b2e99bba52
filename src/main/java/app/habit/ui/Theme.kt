package app.habit.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The colours (packed Color values), fonts and text sizes the detail screens, dialogs and the agreement gate share. */
object Theme {
    @JvmField val primary: Long = color(0xFF7A8F6A)
    @JvmField val accent: Long = color(0xFFF59E0B)
    @JvmField val background: Long = color(0xFFF5F5F5)
    @JvmField val surface: Long = color(0xFFFFFFFF)
    @JvmField val gateBackground: Long = color(0xFFF5F1EA)
    @JvmField val textPrimary: Long = color(0xFF3A2E28)
    @JvmField val textSecondary: Long = color(0xFF64748B)
    @JvmField val titleText: Long = color(0xFF3A2E28)
    @JvmField val bodyText: Long = color(0xFF5B4F48)
    @JvmField val iconTint: Long = color(0xFF3A2E28)

    @JvmField val headingFont: FontFamily = FontFamily.Default
    @JvmField val sectionTitleSize: Long = o3.f.A(16)
    @JvmField val sectionTitleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val headlineSize: Long = o3.f.A(22)
    @JvmField val headlineWeight: FontWeight = FontWeight.Bold

    private fun color(argb: Long): Long = Color(argb).value.toLong()
}
