/*
 * Runs one of two reward-detail view model actions, chosen by an integer code.
 */
package app.habit.ui

import com.pritedor.android.ui.RewardDetailViewModel

class RewardActionLambda(
    private val viewModel: RewardDetailViewModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Any nonzero code, negatives included, undoes the latest redemption.
        when (action) {
            0 -> viewModel.deleteReward()
            else -> viewModel.undoLatestRewardRedemption()
        }
    }
}
