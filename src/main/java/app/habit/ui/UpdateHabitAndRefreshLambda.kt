/*
 * Writes one habit's edited fields through the repository on the IO dispatcher, then refreshes the
 * list view model once the write returns. The constructor captures every value, so each call to
 * invoke repeats the same update.
 */
package app.habit.ui

import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.ui.HabitListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新习惯并刷新UI的Lambda类
 * 用于在IO线程更新数据，然后刷新UI
 */
class UpdateHabitAndRefreshLambda(
    private val viewModel: HabitListViewModel,
    private val habitId: Long,
    private val title: String,
    private val icon: String,
    private val periodType: PeriodType,
    private val targetDaysPerWeek: Int,
    private val targetTimesPerDay: Int,
    private val energyPerDay: Int
) {
    /**
     * It is declared without the operator modifier, so callers must write .invoke() and cannot
     * call the object directly.
     */
    suspend fun invoke() {
        // 在IO线程执行更新
        withContext(Dispatchers.IO) {
            viewModel.updateHabitUseCase.repository.updateHabit(
                habitId,
                title,
                icon,
                periodType,
                targetDaysPerWeek,
                targetTimesPerDay,
                energyPerDay
            )
        }
        // 更新完成后刷新UI
        viewModel.refresh()
    }
}
