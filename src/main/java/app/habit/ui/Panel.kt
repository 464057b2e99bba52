package app.habit.ui

// Stand-ins for the argument types of components.CommonViews.Panel, which ScreenContentLambda's
// kind 0 restarts. The decompiled source has neither the composable nor these types.

class PanelState

class PanelStyle
