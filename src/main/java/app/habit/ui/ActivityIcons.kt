package app.habit.ui

/** Holds the detail whose update takes a Long (HabitLoadCoroutine's last branch). */
class ActivityIcons(val detail: Detail) {
    fun interface Detail {
        fun update(value: Long)
    }
}
