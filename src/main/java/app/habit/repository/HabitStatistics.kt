package app.habit.repository

import com.pritedor.android.domain.model.DayProgress

/** Progress summary of one habit over a date range, built by StatisticsRepository. */
data class HabitStatistics(
    val dailyProgress: List<DayProgress>,
    val scheduledDays: Int,
    val progressDays: Int,
    val completedDays: Int,
    val totalProgress: Int,
    val completionRate: Int,
    val longestStreak: Int,
    val longestProgressStreak: Int,
)
