package com.pritedor.android.data.dao

import app.reward.domain.RewardRedeemResult
import app.reward.domain.RewardRefundResult
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.WalletTx
import java.time.Instant

/**
 * Repeats getCheckInCountForHabit and insertWalletTx with the same signatures as CheckInDao.
 * AppDatabase_Impl backs both interfaces with one class.
 */
interface RedemptionDao {
    suspend fun getCheckInCountForHabit(habitId: Long, status: Int): Int

    suspend fun insertWalletTx(walletTx: WalletTx): Long

    suspend fun getRedemptionsSince(childId: Long, since: Instant): List<Redemption>

    suspend fun getRedemptionById(id: Long): Redemption?

    suspend fun insertRedemption(redemption: Redemption): Long

    suspend fun getRedemptionsUntil(childId: Long, until: Instant): List<Redemption>

    suspend fun getPendingRedemptions(childId: Long): List<Redemption>

    /**
     * The status here is a RedemptionStatus, while check-in counts take a plain Int status.
     */
    suspend fun updateRedemptionStatus(id: Long, status: RedemptionStatus, updatedAt: Instant)

    suspend fun deleteRedemption(id: Long)

    suspend fun getRedemptionTotal(childId: Long): Int

    // domain: used by RewardRedemptionRepository.
    suspend fun redeemReward(rewardId: Long, at: Instant): RewardRedeemResult

    suspend fun refundRedemption(id: Long, at: Instant): RewardRefundResult

    suspend fun getRedemptionsForReward(rewardId: Long): List<Redemption>
}
