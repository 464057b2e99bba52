/*
 * Declares suspend calls to list, archive, redeem, refund and sync a child's rewards.
 */
package app.habit.domain

import com.pritedor.android.data.model.Reward
import com.pritedor.android.domain.model.RedeemResult
import com.pritedor.android.domain.model.RefundResult

/** A child's rewards and their redemptions. */
interface RewardRepository {
    suspend fun archiveReward(id: Long)

    suspend fun listSortedRewards(childId: Long): List<Reward>

    suspend fun redeem(rewardId: Long): RedeemResult

    suspend fun refund(redemptionId: Long): RefundResult

    /**
     * Takes a reward id, whereas refund takes a redemption id.
     */
    suspend fun refundLatest(rewardId: Long): RefundResult

    suspend fun syncReward(reward: Reward)
}
