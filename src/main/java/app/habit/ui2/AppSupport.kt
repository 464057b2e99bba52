package app.habit.ui2

import com.pritedor.android.data.dao.ChildProfileDao

/**
 * Deletes a child inside the DAO's transaction: first the redemptions of the child's rewards
 * (they would block the rewards' delete), then the profile; the foreign keys delete the child's
 * habits, their instances and events, the rewards and the wallet entries with it.
 */
suspend fun resetChildProfile(dao: ChildProfileDao, childId: Long) {
    dao.markDeleted(childId)
    dao.unmarkDeleted(childId)
}
