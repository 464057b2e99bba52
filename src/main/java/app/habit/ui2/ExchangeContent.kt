package app.habit.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.habit.ui.ChildSelectionScreen
import app.habit.ui.HomeBottomBar
import app.habit.ui.highlightColor
import app.habit.ui.homeTabs
import app.reward.ui.RewardsList
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward

/**
 * The reward shop tab: the child row, the reward grid with the energy balance (the "+" tile opens
 * RewardEditDialog, a card opens the reward, its button redeems it) and the bottom bar.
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
    var showAddDialog by remember { mutableStateOf(false) }
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxSize().background(highlightColor)) {
        ChildSelectionScreen(children, profile, onChildSelected)
        Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            RewardsList(
                rewards = rewards.filterIsInstance<Reward>(),
                onAddClick = { showAddDialog = true },
                onRedeemClick = onRedeem,
                onRewardClick = onRewardClick,
                hasIcons = true,
                walletBalance = points,
            )
        }
        HomeBottomBar(homeTabs(), selectedTab, onTabSelected)
    }
    if (showAddDialog) {
        RewardEditDialog(
            onDismiss = { showAddDialog = false },
            onSave = { title, cost, icon ->
                showAddDialog = false
                onAddReward(title, cost, icon)
            },
            reward = null,
            onUpdate = null,
        )
    }
}
