package usecase

import app.habit.repository.ChildState
import app.habit.repository.RewardRedemptionRepository
import com.pritedor.android.domain.model.RefundResult

/** Refunds the latest redemption of a reward; fails when there is none to refund. */
class UndoLatestRewardRedemptionUseCase(val repository: RewardRedemptionRepository) {
    suspend operator fun invoke(rewardId: Long): Result<Unit> = runCatching {
        val result = repository.refundLatest(rewardId)
        check(result == RefundResult.Success) { result.toString() }
        ChildState.notifyChanged()
    }
}
