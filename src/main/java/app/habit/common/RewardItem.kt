package app.habit.common

/** A reward as the edit dialog shows it: name, points (energy cost) and icon. */
data class RewardItem(
    val name: String,
    val points: Int,
    val icon: String,
)
