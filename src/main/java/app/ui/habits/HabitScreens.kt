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

// The bodies of CheckInDao.performCheckIn and resetCheckIn; HabitDaoImpl runs them in one
// transaction (SuspendFunctionAdapter).

/**
 * One tap on a habit instance: progress +1 and a CHECK_IN event. The tap that reaches the habit's
 * daily target earns its energy: a HABIT_COMPLETE wallet entry and the child's balance raised by
 * the same amount. A completed instance takes no more taps.
 */
suspend fun checkInHabit(dao: CheckInDao, habitInstanceId: Long, now: Instant): CheckInOutcome {
    val instance = dao.getHabitInstance(habitInstanceId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    val habit = dao.getHabit(instance.habitId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    // An ended habit is not active on or after its deleted date, nor before its start.
    val deletedDate = habit.deletedDate
    if (instance.date.isBefore(habit.startDate) || deletedDate != null && !instance.date.isBefore(deletedDate)) {
        return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    }
    if (instance.progressCount >= habit.targetTimesPerDay) {
        return CheckInOutcome.ALREADY_COMPLETED
    }
    val progress = instance.progressCount + 1
    dao.setProgressCount(instance.id, progress)
    dao.insertHabitEvent(HabitEvent(habitInstanceId = instance.id, action = HabitEventAction.CHECK_IN, createdAt = now))
    if (progress < habit.targetTimesPerDay) {
        return CheckInOutcome.PROGRESS_UPDATED
    }
    dao.insertWalletTx(
        WalletTx(
            childId = habit.childId,
            amount = habit.energyPerDay,
            action = WalletTxAction.HABIT_COMPLETE,
            sourceType = WalletTxSourceType.HABIT_INSTANCE,
            sourceId = instance.id,
            createdAt = now
        )
    )
    dao.addToEnergyBalance(habit.childId, habit.energyPerDay)
    return CheckInOutcome.COMPLETED
}

/**
 * Resets a habit instance's day to no progress with a RESET_DAY event. If the day was completed,
 * its energy is taken back: a HABIT_CANCEL wallet entry and the balance lowered by the same amount.
 */
suspend fun uncheckHabit(dao: CheckInDao, habitInstanceId: Long, now: Instant): CheckInOutcome {
    val instance = dao.getHabitInstance(habitInstanceId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    val habit = dao.getHabit(instance.habitId) ?: return CheckInOutcome.NO_HABIT_FOR_CHECK_IN
    val wasCompleted = instance.progressCount >= habit.targetTimesPerDay
    dao.setProgressCount(instance.id, 0)
    dao.insertHabitEvent(HabitEvent(habitInstanceId = instance.id, action = HabitEventAction.RESET_DAY, createdAt = now))
    if (wasCompleted) {
        dao.insertWalletTx(
            WalletTx(
                childId = habit.childId,
                amount = -habit.energyPerDay,
                action = WalletTxAction.HABIT_CANCEL,
                sourceType = WalletTxSourceType.HABIT_INSTANCE,
                sourceId = instance.id,
                createdAt = now
            )
        )
        dao.addToEnergyBalance(habit.childId, -habit.energyPerDay)
    }
    return CheckInOutcome.CANCELLED
}
