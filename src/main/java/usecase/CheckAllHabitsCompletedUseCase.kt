package usecase

import app.habit.ui.HabitListItemUi

/** True when there is at least one habit and every habit reached its daily target. */
class CheckAllHabitsCompletedUseCase {
    fun execute(items: List<HabitListItemUi>): Boolean =
        items.isNotEmpty() && items.all { it.progressCount >= it.targetTimesPerDay }
}
