/*
 * Computes habit and reward statistics from rows read through the DAO, including per-day counts
 * and statuses, totals, streaks and rates. The detail and stats methods reduce rows to a map from
 * local date to count, then pass that map and a date range to buildProgressSummary for habits or
 * buildRedemptionSummary for rewards. Both builders walk every day of the range through
 * datesBetween. Reward timestamps become local dates in the system default zone, so day boundaries
 * follow the device zone. toMillisRange turns a date range into epoch-millisecond bounds for the
 * DAO queries that filter by time.
 */
package app.habit.repository

import app.habit.domain.IStatisticsRepository
import com.pritedor.android.data.dao.StatisticsDao
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.domain.model.DayProgress
import com.pritedor.android.domain.model.DayProgressStatus
import com.pritedor.android.domain.model.DayRedemption
import com.pritedor.android.domain.model.DayRedemptionStatus
import com.pritedor.android.domain.model.HabitDetailData
import com.pritedor.android.domain.model.HabitStat
import com.pritedor.android.domain.model.RewardDetailData
import com.pritedor.android.domain.model.RewardStat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Its only state is the DAO, so every call reads fresh rows and no result is cached between calls.
 */
class StatisticsRepository(
    private val statisticsDao: StatisticsDao
) : IStatisticsRepository {
    override suspend fun getHabitDetail(habitId: Long): HabitDetailData? {
        // Returns null when the habit has no row.
        val habit = statisticsDao.getHabitBasicInfo(habitId) ?: return null
        // The habit's rows span its whole history. The summary below keeps only the days from the
        // start date through today.
        val instances = statisticsDao.getAllHabitProgress(habitId)
        val startDate = habit.startDate
        val today = LocalDate.now()
        // Rows without a date are dropped and a null count counts as 0. If two rows share a date,
        // associate keeps the later one.
        val countsByDate = instances
            .filter { it.date != null }
            .associate { it.date!! to (it.progressCount ?: 0) }

        // The range runs from the habit's start date to today. A null start date skips the summary
        // and leaves all three counts at 0. A start date after today makes buildProgressSummary
        // return null, which also gives zeros.
        val progress = startDate?.let {
            buildProgressSummary(
                rangeStart = it,
                rangeEnd = today,
                startDate = it,
                deletedDate = habit.deletedDate,
                targetTimesPerDay = habit.targetTimesPerDay,
                countsByDate = countsByDate,
                today = today
            )
        }
        return HabitDetailData(
            habit.id,
            habit.title,
            habit.icon,
            habit.targetDaysPerWeek,
            habit.targetTimesPerDay,
            habit.energyPerDay,
            startDate,
            habit.deletedDate,
            progress?.scheduledDays ?: 0,
            progress?.progressDays ?: 0,
            progress?.completedDays ?: 0
        )
    }

    override suspend fun getDailyCountMap(
        habitId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): Map<LocalDate, Int> {
        // The map is not zero-filled, so dates without a row are absent rather than mapped to 0.
        return statisticsDao.getHabitProgressBetween(habitId, startDate, endDate)
            .filter { it.date != null }
            .associate { it.date!! to (it.progressCount ?: 0) }
    }

    override suspend fun getHabitStats(
        childId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): List<HabitStat> {
        // Rows are grouped by habit id, and each habit's first row supplies its title, targets and
        // dates.
        val rows = statisticsDao.getHabitWeeklyStats(childId, startDate, endDate)
        val today = LocalDate.now()
        // Habits with a start date come first because false sorts before true, ordered by start
        // date and then id. Habits with no start date sort last by id.
        return rows.groupBy { it.id }.values
            .sortedWith(
                compareBy(
                { it.first().startDate == null },
                { it.first().startDate },
                { it.first().id }
            ))
            .mapNotNull { habitRows ->
                val first = habitRows.first()
                val habitStartDate = first.startDate
                val countsByDate = habitRows
                    .filter { it.date != null }
                    .associate { it.date!! to (it.progressCount ?: 0) }
                // The range is the requested window, not the habit's lifetime. A habit whose start
                // date falls after endDate yields null and is dropped by mapNotNull.
                val progress = buildProgressSummary(
                    rangeStart = startDate,
                    rangeEnd = endDate,
                    startDate = habitStartDate,
                    deletedDate = first.deletedDate,
                    targetTimesPerDay = first.targetTimesPerDay,
                    countsByDate = countsByDate,
                    today = today
                ) ?: return@mapNotNull null
                HabitStat(
                    first.id,
                    first.title,
                    first.icon,
                    first.targetDaysPerWeek,
                    first.targetTimesPerDay,
                    first.deletedDate,
                    progress.dailyProgress,
                    progress.progressDays,
                    progress.completedDays,
                    progress.longestStreak,
                    progress.completionRate
                )
            }
    }

    override suspend fun getRewardDetail(rewardId: Long): RewardDetailData? {
        // Returns null when the reward has no row.
        val reward = statisticsDao.getRewardFullInfo(rewardId) ?: return null
        val redemptions = statisticsDao.getRedemptionsOfReward(rewardId)
        // The reward's createdAt is epoch milliseconds, while each redemption's createdAt is an
        // Instant converted directly.
        val createdDate = reward.createdAt?.let {
            Instant.ofEpochMilli(it)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        }
        // Refunded redemptions and undated ones are left out of every total below.
        val validRedemptions = redemptions.filter {
            it.createdAt != null && it.status != RedemptionStatus.REFUNDED
        }
        val countsByDate = validRedemptions
            .groupBy {
                it.createdAt!!
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
            }
            .mapValues { it.value.size }
        // With a creation date, counts cover only the days from creation through today, but
        // totalEnergy sums every valid redemption regardless of date. Without a creation date, the
        // fallbacks below use all dates in countsByDate.
        val redemption = createdDate?.let {
            buildRedemptionSummary(
                rangeStart = it,
                rangeEnd = LocalDate.now(),
                countsByDate = countsByDate,
                totalEnergy = validRedemptions.sumOf { record -> record.energySpent ?: 0 }
            )
        }
        return RewardDetailData(
            rewardId = reward.id,
            title = reward.title,
            icon = reward.icon,
            costEnergy = reward.costEnergy,
            startDate = createdDate,
            deletedDate = reward.deletedDate,
            totalDays = redemption?.redemptionDays ?: countsByDate.size,
            totalRedemptions = redemption?.totalRedemptions ?: countsByDate.values.sum(),
            totalEnergySpent = redemption?.totalEnergySpent ?: validRedemptions.sumOf { record -> record.energySpent ?: 0 },
            avgRedemptionsPerDay = redemption?.avgRedemptionsPerDay ?: run {
                val days = redemption?.redemptionDays ?: countsByDate.size
                // For example, 6 redemptions over 3 distinct days give 2.0. With no days the
                // result is 0f, which avoids dividing by zero.
                if (days > 0) countsByDate.values.sum().toFloat() / days else 0f
            }
        )
    }

    /** Non-refunded redemptions of one reward per local day, from [startDate] to [endDate]. */
    override suspend fun getRewardDailyCounts(
        rewardId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): Map<LocalDate, Int> {
        // All of the reward's redemptions are fetched, and the range check is done in memory. Both
        // ends are inclusive.
        return statisticsDao.getRedemptionsOfReward(rewardId)
            .filter { it.createdAt != null && it.status != RedemptionStatus.REFUNDED }
            .map { it.createdAt!!.atZone(ZoneId.systemDefault()).toLocalDate() }
            .filter { !it.isBefore(startDate) && !it.isAfter(endDate) }
            .groupingBy { it }
            .eachCount()
    }

    /**
     * The DAO applies the time window here, and records are counted whatever their status,
     * including refunded ones.
     */
    override suspend fun getRedemptionCounts(
        rewardId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): Map<LocalDate, Int> {
        // A one-day range, where startDate equals endDate, covers that day's local midnight up to
        // the next midnight.
        val (startMillis, endMillis) = toMillisRange(startDate, endDate)
        val redemptions = statisticsDao.getRedemptionsOfRewardBetween(rewardId, startMillis, endMillis)
        return redemptions.filter { it.createdAt != null }
            .groupBy {
                it.createdAt!!.atZone(ZoneId.systemDefault()).toLocalDate()
            }
            .mapValues { it.value.size }
    }

    override suspend fun getRewardStats(
        childId: Long,
        startDate: LocalDate,
        endDate: LocalDate
    ): List<RewardStat> {
        val (startMillis, endMillis) = toMillisRange(startDate, endDate)
        val rewards = statisticsDao.getRewardsInWindow(childId, startDate, startMillis, endMillis)
        // Returns before the redemption query when no reward falls in the window.
        if (rewards.isEmpty()) return emptyList()
        val redemptions =
            statisticsDao.getRedemptionRecords(childId, startMillis, endMillis)
        // Grouping by rewardId lets each reward look up its own rows. A reward with no rows gets
        // an empty list, and every day in its summary is then zero.
        val validRedemptions = redemptions.filter { it.createdAt != null }
            .filter { it.status != RedemptionStatus.REFUNDED }
            .groupBy { it.rewardId }

        // compareBy puts a null createdAt before any value, so rewards without a creation time
        // come first, then ties are broken by id.
        return rewards.sortedWith(compareBy({ it.createdAt }, { it.id })).map { reward ->
            val rows = validRedemptions[reward.id].orEmpty()
            val createdDate = reward.createdAt?.let {
                Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
            }
            val countsByDate = rows.groupBy {
                it.createdAt!!.atZone(ZoneId.systemDefault()).toLocalDate()
            }.mapValues { it.value.size }
            // Each reward gets one entry per day of the whole window, even on days before it was
            // created.
            val redemption = buildRedemptionSummary(
                rangeStart = startDate,
                rangeEnd = endDate,
                countsByDate = countsByDate,
                totalEnergy = rows.sumOf { it.energySpent ?: 0 }
            )
            RewardStat(
                id = reward.id,
                title = reward.title,
                icon = reward.icon,
                costEnergy = reward.costEnergy,
                startDate = createdDate,
                deletedDate = reward.deletedDate,
                dailyRedemptions = redemption.dailyRedemptions,
                redemptionDays = redemption.redemptionDays,
                totalRedemptions = redemption.totalRedemptions,
                totalEnergy = redemption.totalEnergySpent
            )
        }
    }

    companion object {
        /**
         * Each day's status comes from DayProgressStatus.resolve. This helper only counts those
         * statuses.
         */
        private fun buildProgressSummary(
            rangeStart: LocalDate,
            rangeEnd: LocalDate,
            startDate: LocalDate?,
            deletedDate: LocalDate?,
            targetTimesPerDay: Int,
            countsByDate: Map<LocalDate, Int>,
            today: LocalDate
        ): HabitStatistics? {
            // A null start date never returns early, so a summary is built for the whole range.
            if (startDate != null && startDate.isAfter(rangeEnd)) return null
            val dailyProgress = datesBetween(rangeStart, rangeEnd).map { date ->
                val progressCount = countsByDate[date] ?: 0
                DayProgress(
                    date = date,
                    progressCount = progressCount,
                    status = DayProgressStatus.resolve(
                        date = date,
                        today = today,
                        habitStartDate = startDate,
                        habitDeletedDate = deletedDate,
                        progressCount = progressCount,
                        targetTimesPerDay = targetTimesPerDay
                    )
                )
            }
            // Scheduled days are those whose status is EMPTY, PARTIAL or COMPLETED. Any other
            // status counts toward neither total.
            val scheduledDays = dailyProgress.count { it.status == DayProgressStatus.EMPTY || it.status == DayProgressStatus.PARTIAL || it.status == DayProgressStatus.COMPLETED }
            val progressDays = dailyProgress.count { it.status == DayProgressStatus.PARTIAL || it.status == DayProgressStatus.COMPLETED }
            return HabitStatistics(
                dailyProgress = dailyProgress,
                scheduledDays = scheduledDays,
                progressDays = progressDays,
                completedDays = dailyProgress.count { it.status == DayProgressStatus.COMPLETED },
                totalProgress = dailyProgress.sumOf { it.progressCount },
                completionRate = if (scheduledDays > 0) progressDays * 100 / scheduledDays else 0,
                longestStreak = dailyProgress.longestStreak { it == DayProgressStatus.COMPLETED },
                longestProgressStreak = dailyProgress.longestStreak {
                    it == DayProgressStatus.PARTIAL || it == DayProgressStatus.COMPLETED
                }
            )
        }

        /**
         * totalEnergy is passed in as given, so callers decide which redemptions it covers. The
         * day counts come only from dates inside the range.
         */
        private fun buildRedemptionSummary(
            rangeStart: LocalDate,
            rangeEnd: LocalDate,
            countsByDate: Map<LocalDate, Int>,
            totalEnergy: Int
        ): RewardStatisticsCore {
            val dailyRedemptions = datesBetween(rangeStart, rangeEnd).map { date ->
                val count = countsByDate[date] ?: 0
                DayRedemption(
                    date = date,
                    redemptionCount = count,
                    status = DayRedemptionStatus.fromCount(count)
                )
            }
            // Only days that DayRedemptionStatus.fromCount marks HAS_REDEMPTION count as
            // redemption days. The average divides by those days, not by the length of the range.
            val redemptionDays = dailyRedemptions.count { it.status == DayRedemptionStatus.HAS_REDEMPTION }
            val totalRedemptions = dailyRedemptions.sumOf { it.redemptionCount }
            return RewardStatisticsCore(
                dailyRedemptions = dailyRedemptions,
                redemptionDays = redemptionDays,
                totalRedemptions = totalRedemptions,
                totalEnergySpent = totalEnergy,
                avgRedemptionsPerDay = if (redemptionDays > 0) totalRedemptions.toFloat() / redemptionDays else 0f
            )
        }

        // Longest run of days whose status matches the predicate; only EMPTY days break a run.
        private fun List<DayProgress>.longestStreak(predicate: (DayProgressStatus) -> Boolean): Int {
            var longest = 0
            var current = 0
            // Days are sorted by date first, so the input order does not matter.
            sortedBy { it.date }.forEach { day ->
                if (predicate(day.status)) {
                    current++
                    longest = maxOf(longest, current)
                } else if (day.status == DayProgressStatus.EMPTY) {
                    current = 0
                }
            }
            return longest
        }

        private fun datesBetween(start: LocalDate, end: LocalDate): List<LocalDate> {
            // Both ends are inclusive, so 1 to 3 of a month gives three dates. A start after the
            // end gives an empty list, which makes every count zero.
            return generateSequence(start) { it.plusDays(1) }
                .takeWhile { !it.isAfter(end) }
                .toList()
        }

        // End bound is the start of the day after endDate.
        private fun toMillisRange(startDate: LocalDate, endDate: LocalDate): Pair<Long, Long> {
            val zone = ZoneId.systemDefault()
            val startMillis = startDate.atStartOfDay(zone).toInstant().toEpochMilli()
            // Taking the next day's start of day instead of adding a fixed number of milliseconds
            // keeps the bound on local midnight when a day is not 24 hours long.
            val endMillis =
                endDate.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
            return startMillis to endMillis
        }
    }
}
