package app.habit.repository

import app.habit.domain.ChildRepository
import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The children list and the selected child, shared by every screen. [childRepository] is set by
 * HabitApplication before any screen runs; [refreshChildList] reloads the list from it.
 */
abstract class ChildStateHolder {
    lateinit var childRepository: ChildRepository

    val _children = MutableStateFlow<List<ChildProfile>>(emptyList())

    val _selectedChild = MutableStateFlow<ChildProfile?>(null)

    val _loadingStatus = MutableStateFlow(false)
}
