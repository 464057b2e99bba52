/*
 * Supplies the reward sheet's two field placeholders as composable lambdas, created once with the
 * object, each drawing its string resource in TextSecondary.
 */
package app.ui.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritedor.android.R

/** Placeholders of the reward sheet's name and cost fields. */
object RewardFieldPlaceholders {
    val name: @Composable () -> Unit = { Text(stringResource(R.string.exchange_reward_name_placeholder), color = TextSecondary) }
    val cost: @Composable () -> Unit = { Text(stringResource(R.string.exchange_reward_cost_placeholder), color = TextSecondary) }
}
