package app.habit.ui

/**
 * The habit list's actions as its six-argument lambda (HabitListStateLambda) captures them; no
 * caller reads a member of it.
 */
class HabitListActions
