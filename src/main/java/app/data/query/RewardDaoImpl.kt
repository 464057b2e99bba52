/*
 * Sends reward inserts, updates and lookups through DbExecutor, each as a callable that reads this
 * DAO's database and statement fields.
 */
package app.data.query

import com.pritedor.android.data.dao.RewardDao
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.Reward
import roombridge.RoomQuery

/**
 * The RewardDao that AppDatabase_Impl creates: the owner that RewardInsertCallable (insert,
 * update) and RewardQueryCallable (one reward, a list) read their database and statements from.
 */
class RewardDaoImpl(@JvmField val database: AppDatabase) : RewardDao {
    /**
     * Built once per DAO, so every insert call reads the same holder from this owner.
     */
    @JvmField
    val inserter = EntityInserter(this, database, 7)

    @JvmField
    val writer = EntityWriter(this, database, 3)

    /**
     * Kind 0 picks the insert path, and the Long comes back from that callable.
     */
    override suspend fun insert(reward: Reward): Long =
        DbExecutor.execute(database, RewardInsertCallable(this, reward, 0))

    /**
     * The same callable with kind 1, the update path.
     */
    override suspend fun updateReward(reward: Reward): Unit =
        DbExecutor.execute(database, RewardInsertCallable(this, reward, 1))

    override suspend fun findRewardById(id: Long): Reward? {
        // One placeholder, filled at position 1 before the query runs.
        val query = RoomQuery.acquire(1, "SELECT * FROM rewards WHERE id = ?")
        query.bindLong(id, 1)
        return DbExecutor.query(database, null, RewardQueryCallable(this, query, 0))
    }

    override suspend fun getActiveRewardsByChildId(childId: Long): List<Reward> {
        // Only the child's active rewards, in ascending id order.
        val query = RoomQuery.acquire(1, "SELECT * FROM rewards WHERE child_id = ? AND is_active = 1 ORDER BY id")
        query.bindLong(childId, 1)
        return DbExecutor.query(database, null, RewardQueryCallable(this, query, 1))
    }
}
