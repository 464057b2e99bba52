/*
 * Carries a reward's id, title, optional icon and energy cost as one value.
 */
package app.habit.ui

data class EditingRewardData(
    val rewardId: Long,
    val title: String,
    val icon: String?,
    val costEnergy: Int
)
