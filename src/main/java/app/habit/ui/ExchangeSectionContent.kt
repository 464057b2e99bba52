/*
 * Forwards all eighteen parameters, in the same order, to ExchangeScreenContent without adding any
 * state. Unlike the list builder, it also takes a top bar slot and a redeem callback.
 */
package app.habit.ui

import androidx.compose.runtime.Composable
import app.habit.ui.screens.ExchangeScreenContent
import app.habit.ui.sheet.RewardSheetState
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import app.ui.compose.InertLambda

@Composable
fun ExchangeSectionContent(
    items: List<Reward>,
    childProfile: ChildProfile,
    isEditMode: Boolean,
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    topBar: @Composable () -> Unit,
    onEditClick: () -> Unit,
    onRewardClick: (Reward) -> Unit,
    onRedeemClick: (Reward) -> Unit,
    sheetState: RewardSheetState,
    addDialogState: RewardDialogState,
    editDialogState: RewardDialogState,
    focusTarget: InertLambda,
    onFirstOptionChange: (Boolean) -> Unit,
    onSecondOptionChange: (Boolean) -> Unit,
    onAddClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The arguments are positional, so a signature change must be mirrored in both places.
    // Adjacent parameters of the same type would swap silently and still compile: the three option
    // flags, onRewardClick and onRedeemClick, the two dialog states, and onAddClick and
    // onBackClick.
    ExchangeScreenContent(
        items,
        childProfile,
        isEditMode,
        firstOption,
        secondOption,
        thirdOption,
        topBar,
        onEditClick,
        onRewardClick,
        onRedeemClick,
        sheetState,
        addDialogState,
        editDialogState,
        focusTarget,
        onFirstOptionChange,
        onSecondOptionChange,
        onAddClick,
        onBackClick
    )
}
