/*
 * Plain value holder for a habit being edited; icon may be null.
 */
package app.habit.ui

data class EditingHabitData(
    val habitId: Long,
    val title: String,
    val icon: String?,
    val targetDaysPerWeek: Int,
    val targetTimesPerDay: Int,
    val energyPerDay: Int
)
