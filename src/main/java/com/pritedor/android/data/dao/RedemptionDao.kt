package com.pritedor.android.data.dao

import app.data.query.RedeemOutcome
import app.data.query.RefundOutcome
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.Reward
import com.pritedor.android.data.model.WalletTx
import java.time.Instant

/**
 * Repeats insertWalletTx and addToEnergyBalance with the same signatures as CheckInDao.
 * AppDatabase_Impl backs both interfaces with one class.
 */
interface RedemptionDao {
    /** Spends the reward's cost from its child's balance, in one transaction. */
    suspend fun redeemReward(rewardId: Long, now: Instant): RedeemOutcome

    /** Gives a redemption's energy back, in one transaction. */
    suspend fun refundRedemption(redemptionId: Long, now: Instant): RefundOutcome

    suspend fun getRedemptionsForReward(rewardId: Long): List<Redemption>

    suspend fun getRedemption(id: Long): Redemption?

    suspend fun getReward(id: Long): Reward?

    suspend fun getChildProfile(id: Long): ChildProfile?

    suspend fun insertWalletTx(walletTx: WalletTx): Long

    suspend fun insertRedemption(redemption: Redemption): Long

    suspend fun addToEnergyBalance(id: Long, amount: Int)

    /**
     * The status here is a RedemptionStatus, while check-in counts take a plain Int status.
     */
    suspend fun updateRedemptionStatus(id: Long, status: RedemptionStatus, updatedAt: Instant)
}
