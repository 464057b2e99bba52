/*
 * Runs a child profile delete or update on the IO dispatcher, then, back on the caller's
 * dispatcher, reloads the children list and calls ChildState.notifyChanged(); only the delete path
 * also leaves edit mode.
 */
package app.habit.ui

import app.habit.repository.ChildState
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 孩子设置删除和更新的Lambda类
 * 用于在IO线程执行数据库操作，然后刷新UI
 */
class ChildSettingsLambda(
    private val viewModel: SettingsViewModel,
    private val profile: ChildProfile
) {
    suspend fun deleteChildAndReload() {
        // 在IO线程执行删除操作
        withContext(Dispatchers.IO) {
            // The reload below starts only after this block returns, because withContext suspends
            // until it completes.
            viewModel.childRepository.deleteChild(profile)
        }
        // 删除完成后刷新UI
        viewModel.loadChildren()
        ChildState.notifyChanged()
        viewModel.exitEditMode()
    }

    suspend fun updateChildAndReload() {
        // 在IO线程执行更新操作
        withContext(Dispatchers.IO) {
            viewModel.childRepository.updateChild(profile)
        }
        // 更新完成后刷新UI
        viewModel.loadChildren()
        ChildState.notifyChanged()
    }
}
