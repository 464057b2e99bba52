/*
 * Loads, deletes and undoes redemptions for one reward, writing the outcomes into the reward
 * detail view model's UI state. loadDetail fetches the detail for today's date on IO. On success
 * it replaces the whole state; on null or an exception it keeps the old state, clears loading and
 * sets an error id. confirmDelete archives the reward on IO and then marks the state deleted.
 */
package app.habit.ui

import com.pritedor.android.R
import com.pritedor.android.domain.model.RewardDetailData
import com.pritedor.android.ui.RewardDetailViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardDetailActions(
    private val viewModel: RewardDetailViewModel,
    private val rewardId: Long
) {
    /**
     * getOrNull turns a failed result into null, which loadDetail reports as a load error.
     */
    suspend fun fetchDetail() = viewModel.getRewardDetailUseCase(rewardId, LocalDate.now()).getOrNull()

    suspend fun loadDetail() {
        try {
            val detail = withContext(Dispatchers.IO) { fetchDetail() }
            if (detail == null) {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    errorResId = R.string.reward_detail_load_failed
                )
                return
            }
            val data: RewardDetailData = detail.data
            // This replaces the prior state instead of copying it, mixing reward fields from data
            // with redemption lists from detail.
            viewModel._uiState.value = RewardDetailUiState(
                data.rewardId,
                data.title,
                data.icon,
                data.costEnergy,
                data.startDate,
                data.deletedDate,
                data.totalDays,
                data.totalRedemptions,
                data.totalEnergySpent,
                data.avgRedemptionsPerDay,
                detail.redemptions,
                detail.dailyRedemptions,
                detail.recentDays,
                isLoading = false
            )
        } catch (e: Exception) {
            // Any exception from the fetch or from building the state gives the same error as a
            // null result.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLoading = false,
                errorResId = R.string.reward_detail_load_failed
            )
        }
    }

    suspend fun deleteReward() {
        // Deletion goes through archiveReward with this reward's id.
        viewModel.deleteRewardUseCase.repository.archiveReward(rewardId)
    }

    /**
     * The repository's result is returned directly. This runs on the caller's dispatcher and
     * updates no UI state.
     */
    suspend fun undoLatestRedemption() =
        viewModel.undoLatestRewardRedemptionUseCase.repository.refundLatest(rewardId)

    suspend fun confirmDelete() {
        try {
            withContext(Dispatchers.IO) {
                deleteReward()
            }
            // Clears any earlier error after a successful archive.
            viewModel._uiState.value = viewModel._uiState.value.copy(isDeleted = true, errorResId = null)
        } catch (e: Exception) {
            // On failure isDeleted is left as it was and only the error id is set.
            viewModel._uiState.value =
                viewModel._uiState.value.copy(errorResId = R.string.reward_detail_delete_failed)
        }
    }
}
