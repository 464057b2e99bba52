/*
 * Builds the reward shop screen: a back handler, then a full-screen column holding the caller's
 * top bar above a lazy list that ExchangeListContent fills. The redeem action does not travel
 * through ExchangeListContent's parameters. It is published through LocalRedeemReward, a static
 * composition local whose default does nothing, so a reward card composed inside the provider
 * reads onRedeemClick from it. Every other flag, state object and callback is handed straight to
 * ExchangeListContent.
 */
package app.habit.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.habit.ui.ExchangeListContent
import app.habit.ui.RewardDialogState
import app.habit.ui.sheet.RewardSheetState
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import app.ui.compose.InertLambda

/** What a reward card's redeem button does; ExchangeScreenContent provides its onRedeemClick. */
val LocalRedeemReward = staticCompositionLocalOf<(Reward) -> Unit> { {} }

/**
 * The reward shop: topBar above a list of ExchangeListContent's items (header, rewards, options, footer);
 * a card's redeem button runs onRedeemClick, back runs onBackClick.
 */
@Composable
fun ExchangeScreenContent(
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
    // Back leaves the shop while it shows, wherever the list is scrolled.
    BackHandler(onBack = onBackClick)
    // The column fills the screen so the top bar sits at the top and the list can take whatever
    // height is left.
    Column(modifier = Modifier.fillMaxSize()) {
        topBar()
        // Only the list is inside the provider, so anything composed in topBar still sees the
        // no-op default; because the local is static, a new onRedeemClick recomposes the whole
        // provided subtree.
        CompositionLocalProvider(LocalRedeemReward provides onRedeemClick) {
            // weight(1f) sizes the list to the height left under topBar, so it scrolls inside that
            // space instead of pushing the bar off screen.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // Arguments are positional and follow ExchangeListContent's own order, not this
                // function's: the three option flags come after the dialog states; neighbouring
                // Booleans and lambdas share types, so a swap would still compile.
                ExchangeListContent(
                    items,
                    childProfile,
                    isEditMode,
                    onEditClick,
                    onRewardClick,
                    sheetState,
                    addDialogState,
                    editDialogState,
                    firstOption,
                    secondOption,
                    thirdOption,
                    focusTarget,
                    onFirstOptionChange,
                    onSecondOptionChange,
                    onAddClick,
                    onBackClick
                )
            }
        }
    }
}
