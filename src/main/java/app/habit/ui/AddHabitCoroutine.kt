/*
 * Adds a habit for a child profile and then reloads the habit list. addHabit reads the selected
 * date from the view model's UI state, cleans up the title and description, clamps the targets and
 * inserts through the repository's DAO. refreshAfterAdd runs that insert on the IO dispatcher and
 * calls refresh only after it has finished.
 */
package app.habit.ui

import app.pool.AppLog
import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.ui.HabitListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddHabitCoroutine(
    private val viewModel: HabitListViewModel,
    private val child: ChildProfile,
    private val title: String,
    private val description: String?,
    private val periodType: PeriodType,
    private val weeklyTarget: Int,
    private val dailyTarget: Int,
    private val minimumCount: Int
) {
    suspend fun addHabit(): Long {
        val childId = child.id
        val date = viewModel._uiState.value.selectedDate
        val repository = viewModel.addHabitUseCase.repository
        // The title is trimmed before the blank check below, so a whitespace-only title counts as
        // blank.
        val normalizedTitle = truncateCodePoints(title.trim())
        // Only a saved child and a non-blank title produce a habit; otherwise 0 is returned
        if (childId > 0L && !normalizedTitle.isBlank()) {
            val dao: HabitOverviewDao = repository.dao
            // An empty or whitespace-only description is stored as null.
            val trimmedDescription = description?.trim()?.takeIf { it.isNotEmpty() }
            // Targets are clamped before storing: weeklyTarget 9 becomes 7, dailyTarget 0 becomes
            // 1, and minimumCount -3 becomes 1.
            return dao.addHabit(
                childId,
                normalizedTitle,
                trimmedDescription,
                periodType,
                weeklyTarget.coerceIn(1, 7),
                dailyTarget.coerceIn(1, 10),
                minimumCount.coerceAtLeast(1),
                date
            )
        }
        AppLog.w("addHabit: no habit for child $childId")
        return 0L
    }

    suspend fun refreshAfterAdd() {
        withContext(Dispatchers.IO) {
            // The returned value is not used, so refresh runs even when 0 was returned and nothing
            // was added.
            addHabit()
        }
        viewModel.refresh()
    }
}
