/*
 * Builds the exchange screen as four lazy list items in a fixed order: the header, the rewards
 * section, the options section, and a footer holding the add and back actions. It is a
 * LazyListScope extension and not a composable, so it can only be called inside a lazy list
 * builder.
 */
package app.habit.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.habit.ui.sheet.RewardSheetState
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import app.ui.compose.InertLambda

fun LazyListScope.ExchangeListContent(
    items: List<Reward>,
    childProfile: ChildProfile,
    isEditMode: Boolean,
    onEditClick: () -> Unit,
    onRewardClick: (Reward) -> Unit,
    sheetState: RewardSheetState,
    addDialogState: RewardDialogState,
    editDialogState: RewardDialogState,
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    focusTarget: InertLambda,
    onFirstOptionChange: (Boolean) -> Unit,
    onSecondOptionChange: (Boolean) -> Unit,
    onAddClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // ExchangeHeader is passed directly as the item's content, so it must already be a composable
    // lambda on LazyItemScope rather than a function call.
    item(content = ExchangeHeader)
    item {
        RewardsSection(
            items,
            childProfile,
            isEditMode,
            onEditClick,
            onRewardClick,
            sheetState,
            addDialogState,
            editDialogState
        )
    }
    item {
        ExchangeOptionsSection(
            firstOption,
            secondOption,
            thirdOption,
            focusTarget,
            onFirstOptionChange,
            onSecondOptionChange
        )
    }
    item {
        ExchangeFooter(onAddClick, onBackClick)
    }
}
