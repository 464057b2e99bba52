package app.habit.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Colors and title type of the reward shop and statistics screens. */
object HabitColors {
    val Primary = Color(0xFFEC5B13)
    val Accent = Color(0xFFF97316)
    val NavyBlue = Color(0xFF0F172A)
    val SubText = Color(0xFF64748B)
    val LabelText = Color(0xFF64748B)
    val IconTint = Color(0xFF0F172A)
    val Divider = Color(0xFFE2E8F0)
    val SummaryBackground = Color(0xFFF1F5F9)
    val TitleFontSize = 22.sp
    val TitleFontWeight = FontWeight.Bold
    val TitleFontFamily: FontFamily = FontFamily.Default
}

/** The palette colors of ChildSelectorKt as the form hints read them. */
object ColorsHolder {
    val lightGrayColor: Color = app.habit.ui.lightGrayColor
    val primaryColor: Color = app.habit.ui.primaryColor
}
