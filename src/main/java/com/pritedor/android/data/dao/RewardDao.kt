package com.pritedor.android.data.dao

import com.pritedor.android.data.model.Reward

/**
 * Backed by RewardDaoImpl, which AppDatabase_Impl creates lazily on first use.
 */
interface RewardDao {
    suspend fun deleteReward(id: Long)

    suspend fun updateReward(reward: Reward)

    suspend fun getRewardById(id: Long): Reward?

    suspend fun insertReward(reward: Reward): Long

    // domain: used by RewardRedemptionRepository.
    suspend fun findRewardById(id: Long): Reward?

    suspend fun getRewardsByFamilyId(childId: Long): List<Reward>
}
