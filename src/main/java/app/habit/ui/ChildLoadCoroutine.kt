/*
 * Loads child profiles into the settings UI state: a nonzero stage sets isLoading, runs a stage-0
 * instance on Dispatchers.IO to fetch profiles from the repository's DAO, then stores them and
 * clears isLoading.
 */
package app.habit.ui

import com.pritedor.android.ui.SettingsViewModel
import com.pritedor.android.data.model.ChildProfile
import app.habit.repository.ChildProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChildLoadCoroutine @JvmOverloads constructor(
    private val viewModel: SettingsViewModel,
    private val stage: Int = 0,
) {
    suspend operator fun invoke(): Any {
        return when (stage) {
            // Stage 0 returns the DAO result unchanged, and the cast assumes the repository is a
            // ChildProfileRepository.
            0 -> (viewModel.childRepository as ChildProfileRepository).dao.getChildProfiles()
            else -> {
                viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
                val profiles = withContext(Dispatchers.IO) {
                    ChildLoadCoroutine(viewModel, stage = 0).invoke()
                } as List<ChildProfile>
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    children = profiles,
                    isLoading = false
                )
                Unit
            }
        }
    }
}
