// Stand-in for the (flag, anchor, modifier) ConfirmDialog that kind 2 of the merged selection-handle lambda DelegateLambda calls (a library composable under an invented name; which one is not known, so it draws nothing).
package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.habit.dialog.DialogAnchor

@Composable
fun ConfirmDialog(flag: Boolean, anchor: DialogAnchor, modifier: Modifier) {
}
