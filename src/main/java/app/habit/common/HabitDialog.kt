package app.habit.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.habit.ui.ConfirmDialog

/** The app's bottom-sheet dialog (ConfirmDialog): a title, the content, cancel and save in the accent colour. */
@Composable
fun HabitDialog(
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    accentColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    ConfirmDialog(title = title, onCancel = onDismiss, onSave = onConfirm, color = accentColor, content = content)
}
