// Binds the decompiled name app.habit.ui.e6 (the app's colour constants, packed Long) to the theme's values: l = the border grey (AppColors.Border), h = the secondary text grey (ThemeColors.SecondaryText).
package app.habit.ui

object e6 {
    @JvmField
    val l: Long = AppColors.Border

    @JvmField
    val h: Long = ThemeColors.SecondaryText
}
