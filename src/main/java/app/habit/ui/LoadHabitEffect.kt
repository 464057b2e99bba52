package app.habit.ui

/** HabitDetailRoute's load effect is ViewModelLoadAction kind 0 (loadHabitDetail(habitId)). */
typealias LoadHabitEffect = ViewModelLoadAction
