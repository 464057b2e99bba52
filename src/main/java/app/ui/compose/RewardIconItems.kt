package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.habit.ui.SelectableItemLambda

/** The reward sheet's icon choices: each emoji is a SelectableItemLambda tile; tapping it makes it the selected icon. */
fun LazyListScope.rewardIconItems(icons: List<String>, selectedIcon: MutableState<String>) {
    val tile = SelectableItemLambda(icons, selectedIcon)
    items(icons.size) { index -> tile(this, index) }
}
