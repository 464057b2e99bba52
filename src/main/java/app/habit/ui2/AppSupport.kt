package app.habit.ui2

import com.pritedor.android.data.dao.ChildProfileDao

/**
 * The body of ChildProfileDao.deleteChildProfile; HabitDaoImpl runs it in one transaction
 * (ChildScopedInvoker). Redemptions restrict deleting their rewards, so the child's redemptions go
 * first; deleting the child then cascades to its habits, rewards and wallet entries.
 */
suspend fun deleteChildWithRedemptions(dao: ChildProfileDao, childId: Long) {
    dao.deleteRedemptionsOfChild(childId)
    dao.deleteChildProfileRow(childId)
}
