/*
 * Holds the state of one reward's detail screen in a single StateFlow and drives it through three
 * use cases: load, delete, and undo of the latest redemption. loadRewardDetail records the reward
 * ID, so deleteReward, undoLatestRewardRedemption and refresh do nothing until it has been called
 * once. Each operation launches in viewModelScope and folds the use case's Result into a copy of
 * the state. errorResId carries success notices as well as failures, and clearError removes the
 * message once the screen has shown it.
 */
package com.pritedor.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritedor.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.habit.ui.RewardDetailUiState
import usecase.DeleteRewardUseCase
import usecase.GetRewardDetailUseCase
import usecase.UndoLatestRewardRedemptionUseCase
import javax.inject.Inject

/**
 * ViewModel - 处理奖励详情业务逻辑
 * 使用单一UiState属性来管理UI状态
 */
@HiltViewModel
class RewardDetailViewModel @Inject constructor(
    internal val getRewardDetailUseCase: GetRewardDetailUseCase,
    internal val deleteRewardUseCase: DeleteRewardUseCase,
    internal val undoLatestRewardRedemptionUseCase: UndoLatestRewardRedemptionUseCase
) : ViewModel() {

    /**
     * Changed only through copy or update; screens read the StateFlow view below.
     */
    internal val _uiState = MutableStateFlow<RewardDetailUiState>(RewardDetailUiState())
    val uiState: StateFlow<RewardDetailUiState> = _uiState.asStateFlow()

    // 当前奖励ID，用于重新加载
    private var currentRewardId: Long? = null

    /**
     * 加载奖励详情
     */
    fun loadRewardDetail(rewardId: Long) {
        // Stored before launching, so refresh, delete and undo target the last requested reward
        // even while this load is still running.
        currentRewardId = rewardId
        // Set synchronously, so the loading flag and cleared message are visible before the use
        // case runs; isLoading stays true until one of the two branches below resets it.
        _uiState.value = _uiState.value.copy(isLoading = true, hasError = false, errorResId = null)

        viewModelScope.launch {
            getRewardDetailUseCase(rewardId)
                .onSuccess { rewardDetail ->
                    _uiState.update {
                        // errorResId was cleared when the load started; a notice set since stays.
                        it.withDetail(rewardDetail).copy(
                            isLoading = false,
                            hasError = false
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // The detail fields already in the state are kept; only the flags and the
                        // message change.
                        it.copy(
                            isLoading = false,
                            hasError = true,
                            errorResId = R.string.error_load_reward
                        )
                    }
                }
        }
    }

    /**
     * 删除奖励
     */
    fun deleteReward() {
        // Without a loaded ID there is nothing to delete, so the call is ignored.
        val rewardId = currentRewardId ?: return
        viewModelScope.launch {
            deleteRewardUseCase(rewardId)
                .onSuccess {
                    _uiState.update {
                        // isDeleted tells the screen the reward is gone; the success text travels
                        // in errorResId, the same field used for failures.
                        it.copy(
                            isDeleted = true,
                            errorResId = R.string.reward_deleted
                        )
                    }
                }
                .onFailure {
                    _uiState.update {
                        // isDeleted stays false, so the screen keeps showing the detail together
                        // with the failure message.
                        it.copy(
                            hasError = true,
                            errorResId = R.string.error_delete_reward
                        )
                    }
                }
        }
    }

    /**
     * 撤销最近一次奖励兑换
     */
    fun undoLatestRewardRedemption() {
        val rewardId = currentRewardId ?: return
        viewModelScope.launch {
            undoLatestRewardRedemptionUseCase(rewardId)
                .onSuccess {
                    // Reloads so the detail reflects the removed redemption. loadRewardDetail
                    // resets errorResId to null synchronously when it starts, so the notice is set
                    // after it; the load's result keeps it.
                    loadRewardDetail(rewardId)
                    _uiState.update { it.copy(errorResId = R.string.reward_undo_success) }
                }
                .onFailure {
                    // The detail is not reloaded on failure, so it still includes the redemption.
                    _uiState.update {
                        it.copy(
                            hasError = true,
                            errorResId = R.string.reward_undo_failed
                        )
                    }
                }
        }
    }

    /**
     * 重试加载
     */
    fun refresh() {
        // Does nothing before the first load.
        currentRewardId?.let { loadRewardDetail(it) }
    }

    /**
     * 清除错误消息
     */
    fun clearError() {
        // Only the message is cleared; hasError keeps its value.
        _uiState.value = _uiState.value.copy(errorResId = null)
    }
}
