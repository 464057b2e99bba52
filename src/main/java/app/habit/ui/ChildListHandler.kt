package app.habit.ui

/** The children row's handler that ChildProfileItemLambda binds to a child's long press: turns edit mode on or off. */
typealias ChildListHandler = EditModeHandler
