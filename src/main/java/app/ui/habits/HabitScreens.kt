@file:JvmName("HabitScreens")

package app.ui.habits

import app.data.query.CheckInOutcome
import com.pritedor.android.data.dao.CheckInDao
import com.pritedor.android.data.model.HabitEvent
import com.pritedor.android.data.model.HabitEventAction
import com.pritedor.android.data.model.WalletTx
import com.pritedor.android.data.model.WalletTxAction
import com.pritedor.android.data.model.WalletTxSourceType
import java.time.Instant

/**
 * One check-in of a habit's day, run inside the DAO's transaction: the count goes up by one, an
 * event is logged, and the check-in that reaches the daily target earns the habit's energy (a
 * wallet entry and the child's balance). A day already at its target, or of an ended habit, is
 * left unchanged.
 */
suspend fun checkInHabit(dao: CheckInDao, instanceId: Long, now: Instant): CheckInOutcome {
    val instance = dao.getHabitInstance(instanceId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    val habit = dao.getHabit(instance.habitId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    val deletedDate = habit.deletedDate
    if (deletedDate != null && !instance.date.isBefore(deletedDate)) {
        return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    }
    val target = habit.targetTimesPerDay
    if (instance.progressCount >= target) return CheckInOutcome.ALREADY_COMPLETED

    val count = instance.progressCount + 1
    dao.setAmount(instanceId, count)
    dao.insertHabitEvent(HabitEvent(habitInstanceId = instanceId, action = HabitEventAction.CHECK_IN, createdAt = now))
    if (count < target) return CheckInOutcome.PROGRESS_UPDATED

    dao.insertWalletTx(
        WalletTx(
            childId = habit.childId,
            amount = habit.energyPerDay,
            action = WalletTxAction.HABIT_COMPLETE,
            sourceType = WalletTxSourceType.HABIT_INSTANCE,
            sourceId = instanceId,
            createdAt = now
        )
    )
    dao.applyAmount(habit.childId, habit.energyPerDay)
    return CheckInOutcome.COMPLETED
}

/**
 * Resets a habit's day to 0 inside the DAO's transaction and logs the reset. If the day had reached
 * its target, the energy it earned is taken back (a negative wallet entry and the balance).
 */
suspend fun uncheckHabit(dao: CheckInDao, instanceId: Long, now: Instant): CheckInOutcome {
    val instance = dao.getHabitInstance(instanceId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    val habit = dao.getHabit(instance.habitId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN

    dao.setAmount(instanceId, 0)
    dao.insertHabitEvent(HabitEvent(habitInstanceId = instanceId, action = HabitEventAction.RESET_DAY, createdAt = now))
    if (instance.progressCount >= habit.targetTimesPerDay) {
        dao.insertWalletTx(
            WalletTx(
                childId = habit.childId,
                amount = -habit.energyPerDay,
                action = WalletTxAction.HABIT_CANCEL,
                sourceType = WalletTxSourceType.HABIT_INSTANCE,
                sourceId = instanceId,
                createdAt = now
            )
        )
        dao.applyAmount(habit.childId, -habit.energyPerDay)
    }
    return CheckInOutcome.CANCELLED
}
