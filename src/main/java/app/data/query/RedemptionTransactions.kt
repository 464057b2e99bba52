/*
 * Spends and returns a child's energy for rewards. redeemReward checks that the reward and its
 * child's profile exist and that the balance covers the cost, then writes a Redemption, a negative
 * WalletTx whose sourceId is that redemption, and the balance change. refundRedemption marks a
 * redemption refunded and writes the matching positive WalletTx and balance change. Both report
 * failures as outcome values.
 */
package app.data.query

import com.pritedor.android.data.dao.RedemptionDao
import com.pritedor.android.data.model.Redemption
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.WalletTx
import com.pritedor.android.data.model.WalletTxAction
import com.pritedor.android.data.model.WalletTxSourceType
import java.time.Instant

// The bodies of RedemptionDao.redeemReward and refundRedemption; HabitDaoImpl runs them in one
// transaction (RedeemRewardFunction).

suspend fun redeemReward(dao: RedemptionDao, rewardId: Long, now: Instant): RedeemOutcome {
    val reward = dao.getReward(rewardId) ?: return RedeemOutcome.REWARD_NOT_FOUND
    // A missing child profile reports the same outcome as a missing reward.
    val profile = dao.getChildProfile(reward.childId) ?: return RedeemOutcome.REWARD_NOT_FOUND

    // A balance equal to the cost passes: a balance of 50 against a cost of 50 redeems and leaves
    // 0.
    if (profile.energyBalance < reward.costEnergy) {
        return RedeemOutcome.INSUFFICIENT_BALANCE
    }

    val redeemRecord = Redemption(
        rewardId = rewardId,
        energySpent = reward.costEnergy,
        status = RedemptionStatus.NORMAL,
        createdAt = now
    )
    val newRedemptionId = dao.insertRedemption(redeemRecord)

    val tx = WalletTx(
        childId = reward.childId,
        amount = -reward.costEnergy,
        action = WalletTxAction.REWARD_REDEEM,
        sourceType = WalletTxSourceType.REDEMPTION,
        sourceId = newRedemptionId,
        createdAt = now
    )
    dao.insertWalletTx(tx)
    dao.addToEnergyBalance(reward.childId, -reward.costEnergy)

    return RedeemOutcome.SUCCESS
}

suspend fun refundRedemption(dao: RedemptionDao, redemptionId: Long, now: Instant): RefundOutcome {
    val record = dao.getRedemption(redemptionId) ?: return RefundOutcome.REDEMPTION_NOT_FOUND
    // Stops a second refund from crediting the energy twice.
    if (record.status == RedemptionStatus.REFUNDED) return RefundOutcome.ALREADY_REFUNDED
    val reward = dao.getReward(record.rewardId) ?: return RefundOutcome.REDEMPTION_NOT_FOUND

    dao.updateRedemptionStatus(redemptionId, RedemptionStatus.REFUNDED, now)

    val tx = WalletTx(
        childId = reward.childId,
        amount = record.energySpent,
        action = WalletTxAction.REWARD_REFUND,
        sourceType = WalletTxSourceType.REDEMPTION,
        sourceId = redemptionId,
        createdAt = now
    )
    dao.insertWalletTx(tx)
    // Credits energySpent, the cost recorded at redemption. If the reward's price has since
    // changed from 30 to 40, 30 comes back.
    dao.addToEnergyBalance(reward.childId, record.energySpent)

    return RefundOutcome.SUCCESS
}
