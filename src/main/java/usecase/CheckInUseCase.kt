package usecase

import app.habit.repository.CheckInRepository
import app.habit.ui.HabitListItemUi
import com.pritedor.android.domain.model.CheckInResult

/**
 * A tap on a habit of the list: a day below its target is checked in once more; a completed day is
 * reset to 0 (its energy is taken back). Returns the row with its new count, or null when nothing
 * changed; the week's completed days follow a day that reaches or leaves its target.
 */
class CheckInUseCase(val repository: CheckInRepository) {
    suspend fun execute(item: HabitListItemUi): HabitListItemUi? {
        val completed = item.progressCount >= item.targetTimesPerDay
        return when (if (completed) repository.resetCheckIn(item.habitInstanceId) else repository.checkIn(item.habitInstanceId)) {
            CheckInResult.ProgressUpdated -> item.copy(progressCount = item.progressCount + 1)
            // The day reaches (or leaves) its target: the week's completed days follow.
            CheckInResult.Completed ->
                item.copy(progressCount = item.progressCount + 1, weeklyCompletedDays = item.weeklyCompletedDays + 1)
            CheckInResult.Cancelled -> item.copy(progressCount = 0, weeklyCompletedDays = item.weeklyCompletedDays - 1)
            CheckInResult.AlreadyCompleted, is CheckInResult.Error -> null
        }
    }
}
