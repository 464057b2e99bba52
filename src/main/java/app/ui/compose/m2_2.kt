package app.ui.compose

/**
 * The decompiled name of SettingsScreenLambda, the merged three-argument content lambdas of this package (DispatchLambda
 * kind 11 builds its kind 8, a context menu's items).
 */
typealias m2_2 = SettingsScreenLambda
