// Binds the decompiled name c0.m2_2 to the app's merged three-argument content lambdas, app.ui.compose.SettingsScreenLambda (kind 2: the child form of ChildProfileDialog; kind 8: a context-menu scope).
package c0

typealias m2_2 = app.ui.compose.SettingsScreenLambda
