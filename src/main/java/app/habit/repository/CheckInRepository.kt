/*
 * Turns CheckInDao check-in and reset calls into CheckInResult values, passing the current Instant
 * to each call. Both methods share one outcome mapping and the same failure handling, so callers
 * get a result instead of an exception, except for cancellation.
 */
package app.habit.repository

import app.data.query.CheckInOutcome
import app.habit.domain.CheckInSource
import app.pool.AppLog
import com.pritedor.android.data.dao.CheckInDao
import com.pritedor.android.domain.model.CheckInResult
import java.time.Instant
import kotlinx.coroutines.CancellationException

class CheckInRepository(private val checkInDao: CheckInDao) : CheckInSource {

    companion object {
        private fun toCheckInResult(outcome: CheckInOutcome): CheckInResult = when (outcome) {
            CheckInOutcome.PROGRESS_UPDATED -> CheckInResult.ProgressUpdated
            CheckInOutcome.COMPLETED -> CheckInResult.Completed
            CheckInOutcome.CANCELLED -> CheckInResult.Cancelled
            CheckInOutcome.ALREADY_COMPLETED -> CheckInResult.AlreadyCompleted
            // This is the only outcome mapped to Error rather than a dedicated result.
            CheckInOutcome.NO_HABIT_FOR_CHECK_IN -> CheckInResult.Error(message = "该习惯当前无法打卡")
        }
    }

    /**
     * DAO exceptions are logged and returned as Error with the cause attached, not rethrown; a
     * cancellation still propagates.
     */
    override suspend fun checkIn(habitInstanceId: Long): CheckInResult =
        try {
            toCheckInResult(checkInDao.performCheckIn(habitInstanceId, Instant.now()))
        } catch (e: CancellationException) {
            // This catch comes before the generic one because CancellationException is an
            // Exception and would otherwise become an Error result.
            throw e
        } catch (e: Exception) {
            AppLog.error()
            CheckInResult.Error(message = "打卡失败：${e.message}", cause = e)
        }

    override suspend fun resetCheckIn(habitInstanceId: Long): CheckInResult =
        try {
            toCheckInResult(checkInDao.resetCheckIn(habitInstanceId, Instant.now()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error()
            CheckInResult.Error(message = "重置失败：${e.message}", cause = e)
        }
}
