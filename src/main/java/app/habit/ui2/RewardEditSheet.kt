package app.habit.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.habit.ui.ConfirmDialog
import app.habit.ui.EditingRewardData
import app.habit.ui.ValidateRewardLambda
import app.habit.ui.lightGrayColor
import app.ui.compose.exchangeRewardSheetContent
import com.pritedor.android.R


/**
 * The reward sheet (icon, name, cost) checked by ValidateRewardLambda, which toasts the first
 * problem. initial null adds a reward (onAdd), otherwise it edits that reward (onUpdate).
 */
@Composable
fun RewardEditSheet(
    initial: EditingRewardData?,
    onDismiss: () -> Unit,
    onAdd: (title: String, icon: String, cost: Int) -> Unit,
    onUpdate: (rewardId: Long, title: String, icon: String, cost: Int) -> Unit,
) {
    val context = LocalContext.current
    val icon = remember { mutableStateOf<String>(initial?.icon ?: rewardIcons[0]) }
    val name = remember { mutableStateOf(initial?.title ?: "") }
    val cost = remember { mutableStateOf(initial?.costEnergy?.toString() ?: "") }
    ConfirmDialog(
        title = stringResource(if (initial == null) R.string.exchange_add_reward else R.string.exchange_edit_reward),
        onCancel = onDismiss,
        onSave = ValidateRewardLambda(context, initial != null, onUpdate, initial, { title, rewardIcon, energy ->
            onAdd(title, rewardIcon, energy!!)
        }, name, icon, cost),
        color = lightGrayColor,
        content = exchangeRewardSheetContent(rewardIcons, icon, name, cost),
    )
}

/** The icons a reward can take. */
private val rewardIcons = listOf("🎮", "🧸", "🍦", "🍰", "🎡", "📺", "🧩", "🎨", "🍔", "🚲")
