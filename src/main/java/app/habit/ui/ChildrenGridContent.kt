package app.habit.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.pritedor.android.data.model.ChildProfile

/**
 * The children row of ChildrenSection: one ChildProfileItemLambda item per child (the current profile selected),
 * then the add button outside edit mode. A long press toggles edit mode; in edit mode a child's delete badge puts the child into
 * pendingDelete, which opens the delete dialog.
 */
class ChildrenGridContent(
    private val children: List<*>,
    private val isEditMode: Boolean,
    private val profile: ChildProfile?,
    private val onToggleEditMode: EditModeHandler,
    private val onSelectChild: ((Any?) -> Any?)?,
    private val pendingDelete: MutableState<Any?>,
    private val onAddChild: (() -> Unit)?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val item = ChildProfileItemLambda(children as List<ChildProfile>, profile, isEditMode, onToggleEditMode, onSelectChild ?: {}, pendingDelete)
        @Suppress("UNCHECKED_CAST")
        scope.items(children.size, itemContent = item as @Composable LazyItemScope.(Int) -> Unit)
        if (!isEditMode && onAddChild != null) {
            scope.item { AddChildButton(onAddChild, currentComposer, 0) }
        }
    }
}
