package app.habit.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.habit.ui.ChildSelectionScreen
import app.habit.ui.ConfirmDialog
import app.habit.ui.EditingRewardData
import app.habit.ui.HomeBottomBar
import app.habit.ui.ValidateRewardLambda
import app.habit.ui.lightGrayColor
import app.ui.compose.exchangeRewardSheetContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.pritedor.android.R
import app.habit.ui.highlightColor
import app.habit.ui.homeTabs
import app.reward.ui.RewardsList
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import com.pritedor.android.ui.ExchangeViewModel

/**
 * The reward shop tab: the child row, the reward grid with the energy balance (the "+" tile opens
 * the add dialog, a card opens the reward, its button redeems it) and the bottom bar.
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
        RewardEditSheet(
            initial = null,
            onDismiss = { showAddDialog = false },
            onAdd = { title, icon, cost ->
                showAddDialog = false
                onAddReward(title, cost, icon)
            },
            onUpdate = { _, _, _, _ -> },
        )
    }
}

/**
 * The reward shop tab with its view model: it loads the selected child's rewards, shows the
 * child's energy balance and each result message as a toast.
 */
@Composable
fun ExchangePage(
    viewModel: ExchangeViewModel,
    children: List<ChildProfile>,
    selectedChild: ChildProfile,
    onChildSelected: (ChildProfile) -> Unit,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onBack: () -> Unit,
    onRewardClick: (Reward) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val balance by viewModel.energyBalance.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(selectedChild.id) { viewModel.loadRewards(selectedChild.id) }
    LaunchedEffect(state.messageResId, state.messageArgInt) {
        val messageRes = state.messageResId ?: return@LaunchedEffect
        Toast.makeText(context, context.getString(messageRes, state.messageArgInt), Toast.LENGTH_SHORT).show()
        viewModel.clearMessage()
    }
    ExchangeContent(
        children, selectedChild, onChildSelected, selectedTab, state.rewards, balance, onTabSelected, onBack,
        onRedeem = { viewModel.redeemReward(it) },
        onRewardClick = onRewardClick,
        onAddReward = { title, cost, icon -> viewModel.addReward(selectedChild.id, title, icon, cost) },
    )
}
