// The app's colour constants as packed Longs, from the theme's values: the border grey and the secondary text grey.
package app.habit.ui

object PackedAppColors {
    @JvmField
    val border: Long = AppColors.Border

    @JvmField
    val secondaryText: Long = ThemeColors.SecondaryText
}
