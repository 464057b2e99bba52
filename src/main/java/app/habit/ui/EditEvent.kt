package app.habit.ui

data class EditEvent(val data: EditingRewardData) : HabitEvent() {
    /**
     * toString prints "Edit" instead of the class name EditEvent.
     */
    override fun toString(): String = "Edit(data=$data)"
}
