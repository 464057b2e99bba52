package app.habit.ui

/** How the habit sheet treats the icon; IconModeSwitchMap maps its constants. */
enum class IconMode {
    ICON_REQUIRED,
}
