/*
 * Loads child profiles for the habit list and keeps the list in step with the shared child state.
 * refreshAll marks the UI as loading, reads the children on IO and inserts a default child if
 * there are none. It then initializes ChildState and selects the first child if none is selected.
 * observeChildState suspends for as long as both flows are collected and calls refresh on each
 * emission.
 */
package app.habit.ui

import app.habit.repository.ChildState
import app.habit.repository.HabitOverviewRepository
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.HabitListViewModel
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

internal class HabitListLoader(
    private val viewModel: HabitListViewModel
) {
    // Refreshes the list whenever one of the two child flows emits.
    suspend fun observeChildState() {
        // combine waits until both flows have emitted, then emits on every change of either one.
        // The pair is only a trigger.
        combine(ChildState.selectedChildId, ChildState.dataVersion) { childId, version -> childId to version }
            .collect { viewModel.refresh() }
    }

    /**
     * createdAt and updatedAt come from separate Instant.now calls, so they can differ slightly.
     */
    suspend fun createDefaultChild() =
        viewModel.createChildUseCase.repository.dao.insertChildProfile(
            ChildProfile(
                nickname = viewModel.defaultChildName,
                createdAt = Instant.now(),
                updatedAt = Instant.now()
            )
        )

    suspend fun loadAllChildren(): List<ChildProfile> {
        val childrenList = viewModel.getAllChildrenUseCase.repository.dao.getChildProfiles()
        return childrenList
    }

    suspend fun refreshAll() {
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
        val children = withContext(Dispatchers.IO) { loadAllChildren() }
        // First launch: make sure there is at least one child profile
        if (children.isEmpty()) {
            withContext(Dispatchers.IO) { createDefaultChild() }
        }
        // ChildState.init is called after the default-child insert, so the new profile exists in
        // storage before it runs.
        ChildState.init()
        // An existing selection is kept. Only an empty selection falls back to the first child.
        if (ChildState.selected.value == null && ChildState.children.value.isNotEmpty()) {
            val firstChild = ChildState.children.value.first()
            ChildState.selected.value = firstChild
            ChildState.setChildId(firstChild.id)
        }
    }
}
