package screens

/** The lazy list's key and content-type adapter ({ index -> lambda(items[index]) }) under the name ScreenBuilderLambda uses. */
typealias ListItemLambda = app.habit.ui.ListItemMapper
