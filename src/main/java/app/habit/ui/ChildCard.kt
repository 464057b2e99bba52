package app.habit.ui

import androidx.compose.runtime.Composer
import com.pritedor.android.data.model.ChildProfile

/**
 * One child of the children row, under the name ChildProfileItemLambda and ChildProfileLambda give it: the first
 * commit's ChildAvatarItem draws it (avatar, current ring, shaking with a delete badge in edit mode). A tap runs
 * onClick, a long press onLongPress, the badge onDelete.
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
    ChildAvatarItem(child, isCurrent, editMode, { onClick() }, { onLongPress() }, c0.m_2(0, onDelete, null), composer, 0)
}
