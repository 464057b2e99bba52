package app.habit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.habit.ui2.SheetItemRow

class HabitContentLambda(
    private val icon: ImageVector,
    private val habitId: Long,
    private val record: Long,
    private val date: String,
    private val text: String?,
    private val hasText: Boolean,
    private val content: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val label: String,
    private val showTrailing: Boolean,
    private val onTrailingClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so the field order must match SheetItemRow's; same-typed
        // neighbours like habitId and record would swap silently.
        SheetItemRow(icon, habitId, record, date, text, hasText, content, onCheckedChange, checked, label, showTrailing, onTrailingClick)
    }
}
