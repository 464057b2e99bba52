package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.habit.ui2.SheetItemRow

class HabitContentLambda(
    private val icon: ImageVector,
    private val habitId: Long,
    private val recordId: Long,
    private val title: String,
    private val text: String?,
    private val hasText: Boolean,
    private val showCheck: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val label: String,
    private val showTrailing: Boolean,
    private val onTrailingClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so the field order must match SheetItemRow's; same-typed
        // neighbours like habitId and recordId would swap silently.
        SheetItemRow(icon, habitId, recordId, title, text, hasText, showCheck, onCheckedChange, checked, label, showTrailing, onTrailingClick)
    }
}
