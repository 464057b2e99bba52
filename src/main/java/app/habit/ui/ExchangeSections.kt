package app.habit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.common.RewardItem
import app.habit.ui.screens.LocalRedeemReward
import app.habit.ui.sheet.RewardSheetState
import app.reward.ui.LabeledValueRow
import app.reward.ui.RewardIcon
import app.reward.ui.RewardsList
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import app.ui.compose.InertLambda
import androidx.compose.runtime.Composer

/** The shop list's first item: the gap above the rewards (their title row is RewardsList's). */
val ExchangeHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}

/**
 * The rewards with the child's energy balance (RewardsList): the add tile opens the sheet, a card opens
 * its reward, its button redeems it. The shop has no edit mode or reward dialogs of its own here.
 */
@Composable
fun RewardsSection(
    items: List<Reward>,
    childProfile: ChildProfile,
    isEditMode: Boolean,
    onEditClick: () -> Unit,
    onRewardClick: (Reward) -> Unit,
    sheetState: RewardSheetState,
    addDialogState: RewardDialogState,
    editDialogState: RewardDialogState
) {
    RewardsList(
        rewards = items,
        onAddClick = sheetState::open,
        onRedeemClick = LocalRedeemReward.current,
        onRewardClick = onRewardClick,
        hasIcons = true,
        walletBalance = childProfile.energyBalance,
    )
}

/** The shop's option flags: the app has no shop options, so nothing is drawn. */
@Composable
fun ExchangeOptionsSection(
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    focusTarget: InertLambda,
    onFirstOptionChange: (Boolean) -> Unit,
    onSecondOptionChange: (Boolean) -> Unit
) {
}

/**
 * The list's end: a gap below the rewards. Adding goes through the rewards' add tile and back through
 * ExchangeScreenContent's back handler (a lazy item leaves composition once scrolled away), so neither
 * callback has a button here.
 */
@Composable
fun ExchangeFooter(onAddClick: () -> Unit, onBackClick: () -> Unit) {
    Spacer(Modifier.height(8.dp))
}

/**
 * Reward items to pick from (the given ones, then the others), each its icon with name and cost as the shop's
 * cards and chips draw them: a tap picks one (onSelect with its index); enabled off makes them inert.
 */
fun RewardsScreen(
    rewards: List<RewardItem>,
    child: ChildProfile?,
    onSelect: (Any?) -> Unit,
    selectedIndex: Int,
    otherRewards: List<RewardItem>,
    enabled: Boolean,
    onEdit: (Any?) -> Unit,
    onDismiss: () -> Unit,
    extra: ArgumentCallback,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            (rewards + otherRewards).forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(index) }.padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RewardIcon(iconUrl = item.icon, size = 36.dp, fontSize = 20.sp, cornerRadius = 10.dp)
                    LabeledValueRow(item.name, item.points.toString(), if (index == selectedIndex) HabitColors.Accent else HabitColors.NavyBlue)
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The rewards list's state line: the spinner while loading or redeeming, the empty hint when there are none. */
@Composable
fun RewardsStatus(isLoading: Boolean, isProcessing: Boolean, isEmpty: Boolean) {
    if (isLoading || isProcessing) {
        MinimalLoader(Modifier.fillMaxWidth().padding(16.dp))
    } else if (isEmpty) {
        Text(
            stringResource(R.string.exchange_add_reward_empty),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = HabitColors.SubText,
            fontSize = 14.sp
        )
    }
}

/** A line of text in the given colour; a tap hands the text to onClick. */
@Composable
fun TappableText(text: String, onClick: (String) -> Unit, color: Color) {
    Text(text, modifier = Modifier.clickable { onClick(text) }, color = color, fontSize = 14.sp)
}
