/*
 * Validates habit writes and passes them to HabitOverviewDao, and maps the DAO's query rows into
 * domain models. ensureInstance and updateHabit first load the habit and stop with a warning when
 * it is missing or has a deletedDate, while createHabit checks only childId and the title. Titles
 * are trimmed and passed through truncateCodePoints, blank icons become null, and targets are
 * clamped before they reach the DAO. The read methods pass their arguments straight to the DAO,
 * and no state is kept between calls.
 */
package app.habit.repository

import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.domain.model.HabitWithInstance
import com.pritedor.android.domain.model.WeeklyProgress
import app.habit.ui.truncateCodePoints
import app.habit.domain.HabitRepository
import com.pritedor.android.data.model.HabitInstance
import java.time.LocalDate

/**
 * Habit status repository.
 * 1. [ensureInstance] handles a tap on a date for an existing, non-deleted habit;
 * 2. [getHabitsWithInstances] / [getProgressByDate] read each date's completion state directly;
 * 3. [getWeeklyProgress] returns the completion progress within a period;
 * 4. [addHabit] validates and writes a habit's title, icon, period type and targets.
 */
class HabitOverviewRepository(
    val dao: HabitOverviewDao
) : HabitRepository {

    /**
     * 点击某天的处理:
     * - 任务不存在或已删除:记录警告并返回。
     * - 早于任务开始日期的日期按开始日期处理。
     */
    suspend fun ensureInstance(habitId: Long, date: LocalDate) {
        // Because run is inline, this return leaves ensureInstance itself, not just the lambda.
        val habit = dao.getHabit(habitId) ?: run {
            logw("任务 ID $habitId 不存在,无法处理点击")
            return
        }
        // 已删除任务(deletedDate!=null)不可再创建实例
        if (habit.deletedDate != null) {
            logw("任务 ID $habitId 已删除,无法操作")
            return
        }

        // A tap on a day before startDate creates or keeps the instance on startDate instead;
        // later days pass through unchanged.
        val effectiveDate = if (date.isBefore(habit.startDate)) habit.startDate else date

        dao.ensureHabitInstance(habitId, effectiveDate)
    }

    /** 返回指定日期的所有任务及实例状态 */
    override suspend fun getHabitsWithInstances(
        childId: Long,
        date: LocalDate
    ): List<HabitWithInstance> {
        val rows = dao.getHabitsForDate(childId, date)
        // Each DAO row gives one HabitWithInstance; the instance id and progress come from the row
        // itself, and every other field comes from row.habit.
        return rows.map { row ->
            HabitWithInstance(
                habitId = row.habit.id,
                habitInstanceId = row.instanceId,
                title = row.habit.title,
                icon = row.habit.icon,
                progressCount = row.instanceProgressCount,
                targetTimesPerDay = row.habit.targetTimesPerDay,
                targetDaysPerWeek = row.habit.targetDaysPerWeek,
                startDate = row.habit.startDate,
                createdAt = row.habit.createdAt,
                deletedDate = row.habit.deletedDate
            )
        }
    }

    override suspend fun getProgressByDate(habitId: Long, startDate: LocalDate, endDate: LocalDate): Map<LocalDate, Int> {
        val records = dao.getHabitCompletionRange(habitId, startDate, endDate)
        // 预分配容量，避免扩容
        val map = LinkedHashMap<LocalDate, Int>(((records.size / 0.75f) + 1f).toInt().coerceAtLeast(16))
        // The map above is sized records/0.75+1 with a floor of 16, so 30 records give 41 and it
        // never resizes while filling. It keeps the DAO's row order, and a date that appears twice
        // keeps its last progressCount.
        for (r in records) {
            map[r.date] = r.progressCount
        }
        return map
    }

    /** 当前周期进度（如每周进度的完成次数）*/
    override suspend fun getWeeklyProgress(habitId: Long, targetTimesPerDay: Int, targetDaysPerWeek: Int, periodStart: LocalDate, periodEnd: LocalDate): WeeklyProgress {
        // targetTimesPerDay is passed to the DAO count, and targetDaysPerWeek is copied into the
        // result without clamping here.
        val completed = dao.countCompletedDays(habitId, periodStart, periodEnd, targetTimesPerDay)
        return WeeklyProgress(
            completedDays = completed,
            targetDays = targetDaysPerWeek
        )
    }

    /**
     * 写入任务的标题、图标、周期类型与目标次数。
     *
     * 任务不存在、已删除或标题去空白后为空时记录警告并返回;
     * 图标去空白后为空则写入 null;各目标次数限定在合法范围内。
     */
    override suspend fun updateHabit(
        habitId: Long,
        title: String,
        iconEmoji: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int
    ) {
        val habit = dao.getHabit(habitId) ?: run {
            logw("任务 ID $habitId 不存在,无法操作")
            return
        }
        if (habit.deletedDate != null) {
            logw("任务 ID $habitId 已删除,无法操作")
            return
        }
        // Truncation happens before the blank check, so a title of only spaces ends up empty and
        // is rejected.
        val trimmedTitle = truncateCodePoints(title.trim())
        if (trimmedTitle.isBlank()) {
            logw("任务 ID $habitId 标题为空")
            return
        }

        // An icon of "  " becomes null rather than an empty string.
        val icon = iconEmoji?.trim()?.takeIf { it.isNotEmpty() }
        // For example, 0 becomes 1 and 9 becomes 7; for times per day, 15 becomes 10.
        val daysPerWeek = targetDaysPerWeek.coerceIn(1, 7)
        val timesPerDay = targetTimesPerDay.coerceIn(1, 10)
        // Energy per day has a floor of 1 but no upper bound.
        val energy = if (energyPerDay >= 1) energyPerDay else 1

        dao.updateHabit(
            habitId,
            trimmedTitle,
            icon,
            periodType,
            daysPerWeek,
            timesPerDay,
            energy,
        )
    }

    /**
     * 新建任务并创建开始日期的实例:孩子未保存或标题为空时记录警告并返回 0;
     * 图标、各目标次数按 [updateHabit] 的规则处理。
     */
    override suspend fun createHabit(
        childId: Long,
        title: String,
        iconEmoji: String?,
        periodType: PeriodType,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        energyPerDay: Int,
        startDate: LocalDate
    ): Long {
        val trimmedTitle = truncateCodePoints(title.trim())
        // A childId of 0 or less, or a blank title, writes nothing and returns 0L.
        if (childId <= 0L || trimmedTitle.isBlank()) {
            logw("孩子 ID $childId 无法新建任务")
            return 0L
        }
        // The id returned is whatever dao.addHabit gives back. coerceAtLeast(1) gives the same
        // energy floor as updateHabit.
        return dao.addHabit(
            childId,
            trimmedTitle,
            iconEmoji?.trim()?.takeIf { it.isNotEmpty() },
            periodType,
            targetDaysPerWeek.coerceIn(1, 7),
            targetTimesPerDay.coerceIn(1, 10),
            energyPerDay.coerceAtLeast(1),
            startDate
        )
    }

    /** 结束任务:从 [date] 起不再出现(历史记录保留)。 */
    override suspend fun deleteHabitForDate(habitId: Long, date: LocalDate) {
        // Unlike updateHabit, this does not check first whether the habit exists or is already
        // deleted.
        dao.deleteHabit(habitId, date)
    }
}
