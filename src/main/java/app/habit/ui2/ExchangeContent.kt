package app.habit.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.habit.ui.ChildSelectionScreen
import app.habit.ui.ExchangeSectionContent
import app.habit.ui.HomeBottomBar
import app.habit.ui.RewardState
import app.habit.ui.highlightColor
import app.habit.ui.homeTabs
import app.habit.ui.sheet.RewardSheetState
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import app.ui.compose.InertLambda

/**
 * The reward shop tab: ExchangeSectionContent (the rewards with the energy balance; the "+"
 * tile opens the add sheet, a card opens the reward, its button redeems it; back leaves) under the child row,
 * the bottom bar, and RewardEditDialog while the add sheet is open. The shop has no edit mode or option flags.
 */
@Composable
fun ExchangeContent(
    children: List<ChildProfile>,
    profile: ChildProfile,
    onChildSelected: (ChildProfile) -> Unit,
    selectedTab: Int,
    rewards: List<*>,
    points: Int,
    onTabSelected: (Int) -> Unit,
    onBack: () -> Unit,
    onRedeem: (Reward) -> Unit,
    onRewardClick: (Reward) -> Unit = {},
    onAddReward: (title: String, cost: Int, icon: String) -> Unit = { _, _, _ -> },
) {
    val sheetState = remember { RewardSheetState() }
    Column(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            ExchangeSectionContent(
                rewards.filterIsInstance<Reward>(),
                // The balance shown is the wallet's as the view model reports it.
                profile.copy(energyBalance = points),
                false,
                false,
                false,
                false,
                { ChildSelectionScreen(children, profile, onChildSelected) },
                {},
                onRewardClick,
                onRedeem,
                sheetState,
                RewardState.Idle,
                RewardState.Idle,
                InertLambda(0, null, null),
                {},
                {},
                sheetState::open,
                onBack
            )
        }
        HomeBottomBar(homeTabs(), selectedTab, onTabSelected)
    }
    if (sheetState.isOpen) {
        RewardEditDialog(
            onDismiss = sheetState::close,
            onSave = { title, cost, icon ->
                sheetState.close()
                onAddReward(title, cost, icon)
            },
            reward = null,
            onUpdate = null,
        )
    }
}
