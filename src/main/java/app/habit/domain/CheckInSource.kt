package app.habit.domain

import com.pritedor.android.domain.model.CheckInResult

/** Checks a habit's day in and resets it; the id is the habit instance of that day. */
interface CheckInSource {
    suspend fun checkIn(habitInstanceId: Long): CheckInResult

    suspend fun resetCheckIn(habitInstanceId: Long): CheckInResult
}
