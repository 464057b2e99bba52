// Binds the invented name ClickablePaddedBox (app.habit.ui2) to foundation's internal SelectionHandleIcon(modifier, iconVisible, isLeft).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.habit.ui2

import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ClickablePaddedBox(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) =
    SelectionHandleIcon(modifier, iconVisible, isLeft)
