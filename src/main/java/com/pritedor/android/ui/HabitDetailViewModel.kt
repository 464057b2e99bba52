package com.pritedor.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.habit.domain.HabitRepository
import app.habit.domain.IStatisticsRepository
import app.habit.detail.HabitLoadCoroutine
import com.pritedor.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.habit.ui.HabitDetailUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/**
 * 习惯详情页 ViewModel。
 * 负责加载和展示单个习惯的详情统计数据。
 */
@HiltViewModel
class HabitDetailViewModel @Inject constructor(
    val statisticsRepository: IStatisticsRepository,
    internal val habitRepository: HabitRepository,
) : ViewModel() {

    /** 当前加载的习惯 ID，用于 refresh 和 deleteHabit。 */
    private var currentHabitId: Long? = null

    /** 内部可变 UI 状态。 */
    internal val _uiState = MutableStateFlow(HabitDetailUiState())
    /** 对外暴露的 UI 状态（只读）。 */
    val uiState: StateFlow<HabitDetailUiState> = _uiState.asStateFlow()

    /**
     * 加载指定习惯的详情数据。
     *
     * @param habitId 习惯的主键 ID。
     */
    fun loadHabitDetail(habitId: Long) {
        currentHabitId = habitId
        // The flag is set synchronously so the UI shows loading before the coroutine runs.
        // isDeleted is cleared in case an earlier delete set it.
        _uiState.value = _uiState.value.copy(isLoading = true, isDeleted = false, errorResId = null)
        viewModelScope.launch {
            try {
                // The load runs through the detail load coroutine (kind 1: Dispatchers.IO).
                HabitLoadCoroutine(this@HabitDetailViewModel, habitId, 1).invoke(this)
            } catch (throwable: Throwable) {
                // Only isLoading and error change, so fields from an earlier successful load stay
                // visible.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorResId = R.string.habit_detail_load_failed,
                    )
                }
            }
        }
    }

    /** 重新加载当前习惯详情。 */
    fun refresh() {
        // Does nothing until loadHabitDetail has been called once.
        currentHabitId?.let { loadHabitDetail(it) }
    }

    /** 清除错误状态。 */
    fun clearError() {
        _uiState.value = _uiState.value.copy(errorResId = null)
    }

    /**
     * 删除当前习惯。
     *
     * @param selectedDate 当前选中的日期。
     */
    fun deleteHabit(selectedDate: LocalDate) {
        // Does nothing before the first load.
        val id = currentHabitId ?: return
        // The delete coroutine (kind 1) ends the habit on Dispatchers.IO, then sets isDeleted so the
        // detail page closes, or shows the delete-failed message.
        viewModelScope.launch {
            app.habit.ui.HabitLoadCoroutine(this@HabitDetailViewModel, id, selectedDate, 1).invoke(this)
        }
    }
}
