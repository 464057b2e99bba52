package app.habit.repository

/** One load of HabitStats: the habit's completions and today's energy earned and spent. */
data class OverviewCounts(
    val completionTimes: Int,
    val coinEarned: Int,
    val coinRedeemed: Int,
)
