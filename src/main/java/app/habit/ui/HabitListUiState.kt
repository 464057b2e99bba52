/*
 * Snapshot of the habit list screen: its items, the child choice, the date shown, and flags for
 * loading and celebration.
 */
package app.habit.ui

import com.pritedor.android.data.model.ChildProfile
import java.time.LocalDate

data class HabitListUiState(
    val items: List<HabitListItemUi>,
    val isLoading: Boolean,
    val children: List<ChildProfile>,
    val selectedChild: ChildProfile?,
    val selectedDate: LocalDate,
    val showCelebration: Boolean
)
