package app.habit.repository

import com.pritedor.android.data.model.ChildProfile
import kotlinx.coroutines.flow.StateFlow

/** Picks the selected child; the selection itself is held by [ChildState]. */
object ChildSelection {
    val selectedChild: StateFlow<ChildProfile?>
        get() = ChildState.selected

    fun selectChild(child: ChildProfile) {
        ChildState.selected.value = child
    }
}
