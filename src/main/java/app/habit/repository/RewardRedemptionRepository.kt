package app.habit.repository

import app.data.query.RedeemOutcome
import app.data.query.RefundOutcome
import app.habit.domain.RewardRepository
import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.dao.RewardDao
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.Reward
import com.pritedor.android.domain.model.RedeemResult
import com.pritedor.android.domain.model.RefundResult
import java.time.Instant
import java.time.LocalDate

class RewardRedemptionRepository(
    val redemptionDao: RedemptionDao,
    val rewardDao: RewardDao,
) : RewardRepository {

    /**
     * Equal costEnergy falls back to id, so rewards of equal cost keep a stable order on every
     * reload.
     */
    private val rewardComparator = compareBy<Reward>({ it.costEnergy }, { it.id })

    /**
     * Deactivates the reward and stamps today's date as its deleted date. An unknown id does
     * nothing.
     */
    override suspend fun archiveReward(id: Long) {
        val reward = rewardDao.findRewardById(id)
        if (reward != null) {
            rewardDao.updateReward(
                reward.copy(isActive = false, deletedDate = LocalDate.now(), updatedAt = Instant.now())
            )
        }
    }

    override suspend fun listSortedRewards(childId: Long): List<Reward> {
        return rewardDao.getActiveRewardsByChildId(childId).sortedWith(rewardComparator)
    }

    /**
     * The when covers every RedeemOutcome, so adding an outcome forces a new branch here.
     */
    override suspend fun redeem(rewardId: Long): RedeemResult =
        when (redemptionDao.redeemReward(rewardId, Instant.now())) {
            RedeemOutcome.SUCCESS -> RedeemResult.Success
            RedeemOutcome.INSUFFICIENT_BALANCE -> RedeemResult.InsufficientBalance
            RedeemOutcome.REWARD_NOT_FOUND -> RedeemResult.Error("Reward not found")
        }

    override suspend fun refund(redemptionId: Long): RefundResult =
        when (redemptionDao.refundRedemption(redemptionId, Instant.now())) {
            RefundOutcome.SUCCESS -> RefundResult.Success
            RefundOutcome.ALREADY_REFUNDED -> RefundResult.AlreadyRefunded
            RefundOutcome.REDEMPTION_NOT_FOUND -> RefundResult.Error("Redemption not found")
        }

    override suspend fun refundLatest(rewardId: Long): RefundResult {
        // Latest redemption that has not been refunded yet
        val latest = redemptionDao.getRedemptionsForReward(rewardId)
            .filter { it.status == RedemptionStatus.NORMAL }
            .maxWithOrNull(compareBy<Redemption>({ it.createdAt }, { it.id }))
            ?: return RefundResult.NoRefundableRedemption
        // Equal createdAt picks the higher id. The refund goes by id, so a status change after
        // the read yields the DAO's outcome, not NoRefundableRedemption.
        return refund(latest.id)
    }

    /**
     * Copies only title, icon, cost and updatedAt onto the stored row. isActive and deletedDate
     * are kept, and an id not found locally is not inserted.
     */
    override suspend fun syncReward(reward: Reward) {
        val existing = rewardDao.findRewardById(reward.id)
        if (existing != null) {
            rewardDao.updateReward(
                existing.copy(
                    title = reward.title,
                    icon = reward.icon,
                    costEnergy = reward.costEnergy,
                    updatedAt = reward.updatedAt,
                )
            )
        }
    }
}
