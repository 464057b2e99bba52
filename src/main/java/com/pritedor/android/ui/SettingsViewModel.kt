/*
 * Keeps the list of child profiles for the account settings screen and an edit-mode flag in one
 * StateFlow. The list is read from the repository when the ViewModel is created and again after
 * each add, update or delete, so the screen sees a fresh snapshot rather than a live subscription.
 * Writes go to the repository, then a ChildState notification is raised, and the reload runs
 * whether or not the write threw. Edit mode is local state and never touches the repository.
 */
package com.pritedor.android.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritedor.android.data.model.ChildProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.habit.domain.ChildRepository
import app.habit.repository.ChildState
import app.pool.AppLog
import app.habit.ui.SettingsUiState
import javax.inject.Inject

/**
 * ViewModel - 处理账户设置业务逻辑
 * 使用单一UiState属性来管理UI状态
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    internal val childRepository: ChildRepository
) : ViewModel() {

    /**
     * Starts as loading with an empty list, so the screen can show progress until the init load
     * finishes.
     */
    internal val _uiState = MutableStateFlow<SettingsUiState>(
        SettingsUiState(children = emptyList(), isLoading = true, isEditMode = false)
    )
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    init {
        loadChildren()
    }

    /**
     * 加载所有小孩的档案
     */
    fun loadChildren() {
        viewModelScope.launch {
            try {
                // first() takes a single emission of the children flow and stops collecting, so
                // later repository changes appear only after another loadChildren call.
                val children = childRepository.getAllChildren().first()
                _uiState.update { it.copy(
                    children = children,
                    isLoading = false
                ) }
            } catch (e: Exception) {
                // On failure the previous list is kept and only the loading flag is cleared.
                _uiState.update { it.copy(
                    isLoading = false
                ) }
            }
        }
    }

    /**
     * 添加新的小孩档案
     * @param nickname 小孩昵称
     * @param avatar 小孩头像
     */
    fun addChild(nickname: String, avatar: String) {
        viewModelScope.launch {
            try {
                childRepository.createChild(nickname, avatar)
                // Reached only when createChild returns without throwing.
                ChildState.notifyChildrenChanged()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being logged and
                // followed by a reload.
                throw e
            } catch (e: Exception) {
                // A failed write is logged, and the reload below shows the list as it is stored.
                AppLog.error()
            }
            // The reload runs after the write in the same coroutine.
            loadChildren()
        }
    }

    /**
     * 更新小孩档案
     * @param child 要更新的小孩档案
     */
    fun updateChild(child: ChildProfile) {
        viewModelScope.launch {
            try {
                childRepository.updateChild(child)
                ChildState.notifyChanged()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.error()
            }
            loadChildren()
        }
    }

    /**
     * 删除小孩档案
     * @param child 要删除的小孩档案
     */
    fun deleteChild(child: ChildProfile) {
        viewModelScope.launch {
            try {
                childRepository.deleteChild(child)
                ChildState.notifyChanged()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.error()
            }
            loadChildren()
        }
    }

    /**
     * 切换编辑模式
     */
    fun toggleEditMode() {
        // Flips the current flag; two calls return to the starting mode.
        _uiState.value = _uiState.value.copy(isEditMode = !_uiState.value.isEditMode)
    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        // Unlike toggleEditMode, this always ends with edit mode off, so repeated calls leave the
        // same state.
        _uiState.value = _uiState.value.copy(
            isEditMode = false
        )
    }
}
