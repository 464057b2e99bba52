package app.data.query

import com.pritedor.android.data.dao.HabitOverviewDao
import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.HabitWithInstanceEntity
import com.pritedor.android.data.model.PeriodType
import java.time.Instant
import java.time.LocalDate

// The bodies of HabitOverviewDao.getHabitsForDate and addHabit; HabitOverviewDaoImpl runs them in
// one transaction (SuspendFunctionAdapter, HabitCreateFunction).

/**
 * Creates the instances of all habits active on [date], then returns the child's habits with their
 * instances for that date, again limited to the active habits.
 */
suspend fun loadHabitInstancesForDate(
    dao: HabitOverviewDao,
    childId: Long,
    date: LocalDate
): List<HabitWithInstanceEntity> {
    // A habit is active from startDate inclusive up to deletedDate exclusive, so it is already
    // inactive on its deletion day. A null deletedDate means no end.
    val activeHabits = ArrayList<Habit>()
    for (habit in dao.getHabitsByChild(childId)) {
        val deletedDate = habit.deletedDate
        if (date.isBefore(habit.startDate) || deletedDate != null && !date.isBefore(deletedDate)) continue
        activeHabits.add(habit)
    }
    for (habit in activeHabits) {
        // Each new instance is passed id 0 and count 0.
        dao.insertHabitInstance(HabitInstance(0L, habit.id, date, 0))
    }
    val result = ArrayList<HabitWithInstanceEntity>()
    // The joined rows are filtered again with the same rule, so only habits active on date are
    // returned.
    for (entry in dao.getHabitsWithInstances(childId, date)) {
        val habit = entry.habit
        val deletedDate = habit.deletedDate
        if (date.isBefore(habit.startDate) || deletedDate != null && !date.isBefore(deletedDate)) continue
        result.add(entry)
    }
    return result
}

suspend fun createHabitWithFirstInstance(
    dao: HabitOverviewDao,
    childId: Long,
    title: String,
    icon: String?,
    periodType: PeriodType,
    targetDaysPerWeek: Int,
    targetTimesPerDay: Int,
    energyPerDay: Int,
    startDate: LocalDate
): Long {
    // Id 0 leaves the id to the insert. The habit must be inserted first because the instance
    // needs the id that insert returns.
    val habit = Habit(
        0L, childId, title, icon, periodType, targetDaysPerWeek, targetTimesPerDay, energyPerDay, true, startDate, null,
        Instant.now()
    )
    val habitId = dao.insertHabit(habit)
    // The first instance is dated startDate with count 0.
    dao.insertHabitInstance(HabitInstance(0L, habitId, startDate, 0))
    return habitId
}
