// Binds the invented name ToggleSwitchState (app.habit.detail) to foundation's internal TextFieldSelectionManager.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.habit.detail

typealias ToggleSwitchState = androidx.compose.foundation.text.selection.TextFieldSelectionManager
