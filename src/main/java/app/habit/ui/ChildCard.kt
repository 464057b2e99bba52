package app.habit.ui

import androidx.compose.runtime.Composer
import com.pritedor.android.data.model.ChildProfile

/**
 * One child of the children row, under the name ChildProfileItemLambda and ChildProfileLambda give it: the first
 * commit's ChildAvatarItem draws it (avatar, current ring, shaking with a delete badge in edit mode). A tap runs
 * onClick, a long press onLongPress, the badge onDelete. ChildProfileLambda is its restart.
 */
fun ChildCard(
    child: ChildProfile,
    isCurrent: Boolean,
    editMode: Boolean,
    onClick: ProfileCallbackLambda,
    onLongPress: () -> Any?,
    onDelete: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1339474830)
    ChildAvatarItem(child, isCurrent, editMode, { onClick() }, { onLongPress() }, DetailCallback(0, onDelete, null), composer, 0)
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ChildProfileLambda(child, isCurrent, editMode, onClick, onLongPress as () -> Unit, onDelete, changed))
}
