/*
 * Dialog action carrying the EditingHabitData for an edit.
 */
package app.habit.ui

data class Edit(val data: EditingHabitData) : HabitDialogAction()
