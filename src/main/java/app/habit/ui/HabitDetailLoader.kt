/*
 * Loads one habit's detail into the view model's UI state. It fetches the habit from the
 * statistics repository and stops with an error state if none comes back. Otherwise it fetches
 * per-day counts for the current Monday-to-Sunday week and the current calendar month, then
 * replaces the whole state with the combined result. The class also implements a suspend function
 * type that takes a CoroutineScope, so it can be passed as a block.
 */
package app.habit.ui

import com.pritedor.android.R
import com.pritedor.android.domain.model.HabitDetailData
import com.pritedor.android.ui.HabitDetailViewModel
import kotlinx.coroutines.CoroutineScope
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

class HabitDetailLoader(private val viewModel: HabitDetailViewModel, private val habitId: Long): suspend (CoroutineScope) -> Unit {
    /** withContext runs the load as its block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val data: HabitDetailData? = viewModel.statisticsRepository.getHabitDetail(habitId)
        if (data == null) {
            // isLoading is cleared here as well, so a failed load still ends the loading
            // indicator.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                errorResId = R.string.habit_detail_load_failed,
                isDeleted = false
            )
            return
        }
        val today = LocalDate.now()
        // previousOrSame keeps today when it is a Monday; on Thursday the 11th, weekStart is
        // Monday the 8th and weekEnd is Sunday the 14th.
        val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val weekEnd = weekStart.plusDays(6)
        val weekly: Map<LocalDate, Int> = viewModel.statisticsRepository.getDailyCountMap(habitId, weekStart, weekEnd)
        val currentMonth = YearMonth.now()
        // atDay(1) and atEndOfMonth give an inclusive range, for example the 1st to the 29th for
        // February in a leap year.
        val monthStart = currentMonth.atDay(1)
        val monthEnd = currentMonth.atEndOfMonth()
        val monthly: Map<LocalDate, Int> = viewModel.statisticsRepository.getDailyCountMap(habitId, monthStart, monthEnd)
        // This builds a fresh state instead of copying, so unlisted fields such as isDeleted and
        // errorResId take their HabitDetailUiState defaults.
        viewModel._uiState.value = HabitDetailUiState(
            habitId = data.habitId,
            title = data.title,
            icon = data.icon,
            targetDaysPerWeek = data.targetDaysPerWeek,
            targetTimesPerDay = data.targetTimesPerDay,
            energyPerDay = data.energyPerDay,
            startDate = data.startDate,
            deletedDate = data.deletedDate,
            durationDays = data.durationDays,
            totalCheckInDays = data.totalCheckInDays,
            totalSuccessfulCheckInDays = data.totalSuccessfulCheckInDays,
            weeklyProgress = weekly,
            monthlyProgress = monthly,
            currentMonth = currentMonth,
            isLoading = false
        )
    }
}
