package screens

/** What a home list row does on its check button (the sound, then the screen's check-in) under the name ScreenBuilderLambda uses. */
typealias ItemDetails = app.habit.ui.HabitActions
