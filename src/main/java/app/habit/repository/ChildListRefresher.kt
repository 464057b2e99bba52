package app.habit.repository

import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Reloads [ChildStateHolder._children] on [kotlinx.coroutines.Dispatchers.IO].
 *
 * If the selected child is missing from the fresh list, the first child (or null) is selected.
 * The loading flag ends with the load, whether it succeeds, fails or is cancelled.
 */
suspend fun ChildStateHolder.refreshChildList() {
    _loadingStatus.value = true
    try {
        val children = withContext(Dispatchers.IO) {
            childRepository.getAllChildren().first()
        }
        _children.value = children
        val selected = _selectedChild.value
        // Keeps the current selection only if its id is still in the fresh list; an empty list clears
        // the selection.
        if (selected == null || children.none { it.id == selected.id }) {
            _selectedChild.value = children.firstOrNull()
        }
    } finally {
        _loadingStatus.value = false
    }
}
