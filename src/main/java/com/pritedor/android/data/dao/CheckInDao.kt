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
    suspend fun findCheckInsSince(childId: Long, since: Instant): List<HabitEvent>

    suspend fun insertHabitEvent(habitEvent: HabitEvent): Long

    suspend fun deleteCheckIn(id: Long)

    suspend fun insertWalletTx(walletTx: WalletTx): Long

    /**
     * Returns a list of HabitEvent rather than a count, unlike deleteCheckIn.
     */
    suspend fun deleteCheckInsBefore(childId: Long, before: Instant): List<HabitEvent>

    suspend fun getCheckInCountForHabit(habitId: Long, status: Int): Int

    suspend fun getCheckInCountForChild(childId: Long, status: Int): Int

    suspend fun findCheckInById(id: Long): HabitEvent?

    // domain: used by CheckInRepository and HabitScreens.checkInHabit/uncheckHabit.
    suspend fun performCheckIn(habitId: Long, at: Instant): CheckInOutcome

    suspend fun resetCheckIn(habitId: Long, at: Instant): CheckInOutcome

    suspend fun getHabitInstance(id: Long): HabitInstance?

    suspend fun getHabit(id: Long): Habit?

    suspend fun setAmount(id: Long, amount: Int)

    suspend fun applyAmount(id: Long, amount: Int)
}
