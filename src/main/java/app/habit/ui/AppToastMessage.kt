/*
 * Pairs a toast's text with its ToastType as one emitted event.
 */
package app.habit.ui

data class AppToastMessage(
    val message: String,
    val type: ToastType
)
