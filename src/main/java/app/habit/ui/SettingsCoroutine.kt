/*
 * Adds a child profile. The insert runs on the IO dispatcher. Back on the caller's context, the
 * view model then reloads its children and ChildState announces the change, so both happen only
 * after the insert has returned.
 */
package app.habit.ui

import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.SettingsViewModel
import app.habit.repository.ChildProfileRepository
import app.habit.repository.ChildState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun insertChild(viewModel: SettingsViewModel, name: String, nickname: String) {
    // The name argument is stored in the avatar field, and the nickname in the nickname field.
    val childProfile = ChildProfile(nickname = nickname, avatar = name)
    (viewModel.childRepository as ChildProfileRepository).dao.insertChildProfile(childProfile)
}

private suspend fun addChild(viewModel: SettingsViewModel, name: String, nickname: String) {
    withContext(Dispatchers.IO) {
        insertChild(viewModel, name, nickname)
    }
    viewModel.loadChildren()
    ChildState.notifyChildrenChanged()
}
