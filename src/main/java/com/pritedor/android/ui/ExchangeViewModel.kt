/*
 * Keeps one ExchangeUiState flow for a reward exchange page, holding the reward list, loading and
 * processing flags, and a message resource id with an optional int argument. Four injected use
 * cases fill it: one loads a child's rewards and the others add, update and redeem a reward. The
 * balance is read from the shared ChildState object, and a successful redemption writes the new
 * balance back there. Add and update finish by calling loadRewards, which starts its own
 * coroutine. Redemptions are serialised by an atomic flag that is taken before the coroutine
 * starts and released when it ends.
 */
package com.pritedor.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.repository.ChildState
import app.pool.AppLog
import com.pritedor.android.R
import com.pritedor.android.data.model.Reward
import dagger.hilt.android.lifecycle.HiltViewModel
import usecase.AddRewardUseCase
import usecase.RedeemRewardUseCase
import usecase.GetRewardsUseCase
import usecase.UpdateRewardUseCase
import app.habit.ui.ExchangeUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * 兑换中心页面 ViewModel。
 * 负责加载奖励列表、体力币余额，以及处理兑换奖励逻辑。
 */
@HiltViewModel
class ExchangeViewModel @Inject constructor(
    internal val getRewardsUseCase: GetRewardsUseCase,
    internal val addRewardUseCase: AddRewardUseCase,
    internal val updateRewardUseCase: UpdateRewardUseCase,
    internal val redeemRewardUseCase: RedeemRewardUseCase,
) : ViewModel() {

    /** 内部可变 UI 状态。 */
    internal val _uiState = MutableStateFlow(ExchangeUiState(emptyList(), false, false, null, null))
    /** 对外暴露的 UI 状态（只读）。 */
    val uiState: StateFlow<ExchangeUiState> = _uiState.asStateFlow()

    /** 体力币余额（来自全局状态）。 */
    val energyBalance = ChildState.energyBalance

    /** 防止重复兑换的原子锁。 */
    internal val processingGuard = AtomicBoolean(false)

    /**
     * 加载指定孩子的奖励列表。
     *
     * @param childId 孩子的主键 ID。
     */
    fun loadRewards(childId: Long) {
        // The child id goes into the shared ChildState before the coroutine starts, so
        // energyBalance, read from that same object, refers to this child.
        ChildState.setChildId(childId)
        viewModelScope.launch {
            // Only messageResId is cleared here; messageArgInt keeps whatever the last error set.
            _uiState.update { it.copy(isLoading = true, messageResId = null) }
            val rewards = getRewardsUseCase.execute(childId)
            _uiState.update { it.copy(isLoading = false, rewards = rewards) }
        }
    }

    /** 清除当前错误提示和成功消息。 */
    fun clearMessage() {
        // Both fields are cleared together, so an error's int argument cannot be shown with a
        // later message.
        _uiState.value = _uiState.value.copy(messageResId = null, messageArgInt = null)
    }

    /**
     * 兑换指定奖励。内置防重复提交保护。
     *
     * @param reward 要兑换的奖励实体。
     */
    fun redeemReward(reward: Reward) {
        // The logged isProcessing is the UI flag; processingGuard below is what decides whether
        // the call goes ahead.
        AppLog.d("redeemReward: title=${reward.title}, isProcessing=${_uiState.value.isProcessing}")
        // compareAndSet turns false into true in one atomic step, so of two quick taps only the
        // first gets through. The second returns here without launching anything.
        if (!processingGuard.compareAndSet(false, true)) {
            AppLog.w("redeemReward: already processing, ignored")
            return
        }

        // The UI flag is set synchronously, before the coroutine runs, so the screen can show the
        // busy state at once.
        _uiState.value = _uiState.value.copy(isProcessing = true)
        viewModelScope.launch {
            try {
                // Success carries a message and a balance, and Error carries a message and an int
                // argument. Both branches set isProcessing back to false.
                when (val result = redeemRewardUseCase.execute(reward)) {
                    is RewardResult.Success -> {
                        // The list is not reloaded: the redeemed reward stays in it unchanged.
                        _uiState.update {
                            it.copy(
                                messageResId = result.message,
                                isProcessing = false,
                            )
                        }
                        // 同步更新全局体力币余额
                        ChildState.updateEnergyBalance(result.balance)
                    }
                    is RewardResult.Error -> {
                        // The argument is stored beside the resource id so the UI can format the
                        // message with it.
                        _uiState.update {
                            it.copy(
                                messageResId = result.message,
                                messageArgInt = result.arg,
                                isProcessing = false,
                            )
                        }
                    }
                }
            } finally {
                // The guard is released in finally, so a throwing use case or a cancelled
                // coroutine still lets later redemptions through.
                processingGuard.set(false)
            }
        }
    }

    /**
     * 更新指定奖励的属性。
     *
     * @param rewardId 奖励的主键 ID。
     * @param childId 所属孩子的 ID。
     * @param title 新标题。
     * @param icon 新图标。
     * @param cost 新所需体力币。
     */
    fun updateReward(
        rewardId: Long,
        childId: Long,
        title: String,
        icon: String?,
        cost: Int,
    ) {
        viewModelScope.launch {
            // Old messages are cleared first, so a message shown after this call comes from this
            // update.
            _uiState.update { it.copy(messageResId = null, messageArgInt = null) }
            val updated = updateRewardUseCase.execute(
                rewardId = rewardId,
                childId = childId,
                title = title,
                icon = icon,
                cost = cost,
            )
            // A false result only sets the failure message; the list is left as it was.
            if (!updated) {
                _uiState.update { it.copy(messageResId = R.string.exchange_update_failed) }
                return@launch
            }
            // loadRewards launches a separate coroutine, so the refreshed list arrives after this
            // one ends.
            loadRewards(childId)
        }
    }

    /**
     * 添加一个新奖励。
     *
     * @param childId 所属孩子的 ID。
     * @param title 奖励标题。
     * @param icon 图标 emoji。
     * @param cost 所需体力币数量。
     */
    fun addReward(
        childId: Long,
        title: String,
        icon: String?,
        cost: Int,
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(messageResId = null, messageArgInt = null) }
            // The try covers only the use-case call and the launch of loadRewards. Errors inside
            // the reload coroutine are not caught here.
            try {
                addRewardUseCase.execute(
                    childId = childId,
                    title = title,
                    icon = icon,
                    cost = cost,
                )
                loadRewards(childId)
            } catch (throwable: Throwable) {
                // Any throwable from the add is turned into the add-failed message, and the list
                // is not reloaded.
                _uiState.update { it.copy(messageResId = R.string.exchange_add_failed) }
            }
        }
    }
}
