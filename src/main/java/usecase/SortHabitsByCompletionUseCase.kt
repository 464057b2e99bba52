package usecase

import app.habit.ui.HabitListItemUi

/** Habits still to do first, completed habits last; the order within each group is kept. */
class SortHabitsByCompletionUseCase {
    fun sort(items: List<HabitListItemUi>): List<HabitListItemUi> =
        items.sortedBy { it.progressCount >= it.targetTimesPerDay }

    operator fun invoke(items: List<HabitListItemUi>): List<HabitListItemUi> = sort(items)
}
