/*
 * Reads, inserts and updates rewards; AppDatabase_Impl serves it through rewardDao() with a lazily
 * built RewardDaoImpl.
 */
package com.pritedor.android.data.dao

import com.pritedor.android.data.model.Reward

interface RewardDao {
    /** The active rewards of a child. */
    suspend fun getActiveRewardsByChildId(childId: Long): List<Reward>

    suspend fun updateReward(reward: Reward)

    suspend fun findRewardById(id: Long): Reward?

    suspend fun insert(reward: Reward): Long
}
