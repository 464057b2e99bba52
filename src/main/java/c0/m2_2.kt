package c0

/** The decompiled name of the merged three-argument content lambdas; kind 2 is the child form (avatar picker and nickname field). */
typealias m2_2 = app.ui.compose.SettingsScreenLambda
