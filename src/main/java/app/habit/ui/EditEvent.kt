/*
 * Dialog event carrying the reward data being edited, printed as Edit(data=...).
 */
package app.habit.ui

data class EditEvent(val data: EditingRewardData) : RewardDialogEvent() {
    override fun toString(): String = "Edit(data=$data)"
}
