// Binds the invented name ToggleSwitchRow (app.habit.ui, as DelegateLambda calls it) to foundation's internal TextFieldSelectionHandle(isStartHandle, direction, manager).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.habit.ui

import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.ResolvedTextDirection

@Composable
fun ToggleSwitchRow(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: TextFieldSelectionManager) =
    TextFieldSelectionHandle(isStartHandle, direction, manager)
