package com.pritedor.android.data.dao

import app.data.query.CheckInOutcome
import com.pritedor.android.data.model.Habit
import com.pritedor.android.data.model.HabitEvent
import com.pritedor.android.data.model.HabitInstance
import com.pritedor.android.data.model.WalletTx
import java.time.Instant

/**
 * Check-ins are stored as HabitEvent records; this DAO also inserts wallet transactions, so both
 * writes go through one interface.
 */
interface CheckInDao {
    /** One check-in tap on a habit instance, in one transaction. */
    suspend fun performCheckIn(habitInstanceId: Long, now: Instant): CheckInOutcome

    /** Resets the day's check-ins of a habit instance, in one transaction. */
    suspend fun resetCheckIn(habitInstanceId: Long, now: Instant): CheckInOutcome

    suspend fun getHabitInstance(id: Long): HabitInstance?

    suspend fun getHabit(id: Long): Habit?

    /** Sets progress_count of a habit instance. */
    suspend fun setProgressCount(id: Long, amount: Int)

    /** Adds amount (negative subtracts) to a child's energy balance. */
    suspend fun addToEnergyBalance(id: Long, amount: Int)

    suspend fun insertHabitEvent(habitEvent: HabitEvent): Long

    suspend fun insertWalletTx(walletTx: WalletTx): Long
}
