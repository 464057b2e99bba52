/*
 * Draws one of several small composable pieces, chosen by an integer kind: placeholder texts, an
 * add-reward empty state, a divider, loading, empty-list, background or login content. The class
 * also acts as a two-argument function. Kind 5 does nothing. For every other kind, the first
 * argument is used as the Composer to run the same content. The companion exposes shared instances
 * for kinds 0 to 5.
 */
package app.habit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R

/**
 * Kinds 0 to 9 each select specific content, and any other value falls through to LoginScreen.
 */
class FormFieldLambda(val kind: Int) : (Any?, Any?) -> Unit {
    @Composable
    operator fun invoke() {
        // Kinds 0, 1, 2 and 4 share one style: a light gray placeholder string at 18sp.
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.habit_sheet_name_placeholder),
                color = ColorsHolder.lightGrayColor,
                fontSize = 18.sp
            )
            1 -> Text(
                text = stringResource(R.string.exchange_reward_name_placeholder),
                color = ColorsHolder.lightGrayColor,
                fontSize = 18.sp
            )
            2 -> Text(
                text = stringResource(R.string.exchange_reward_cost_placeholder),
                color = ColorsHolder.lightGrayColor,
                fontSize = 18.sp
            )
            // Kind 3 fills the available space and centres a 48dp primary-colored add icon, a 16dp
            // gap and a medium-weight label.
            3 -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = HabitScreens.addIcon(),
                    contentDescription = stringResource(R.string.exchange_add_reward),
                    modifier = Modifier.size(48.dp),
                    tint = ColorsHolder.primaryColor
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.exchange_add_reward_empty),
                    color = ColorsHolder.primaryColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            4 -> Text(
                text = stringResource(R.string.settings_nickname_placeholder),
                color = ColorsHolder.lightGrayColor,
                fontSize = 18.sp
            )
            // Kind 5 draws nothing when composed, matching its no-op role as a callback.
            5 -> { }
            6 -> Divider()
            7 -> LoadingPlaceholder()
            8 -> EmptyHabitList()
            9 -> ColorGradientBackground()
            else -> LoginScreen()
        }
    }

    // Callback form that takes two strings and ignores both.
    override operator fun invoke(first: Any?, second: Any?) {
        // Kind 5 is that callback (two strings). The other kinds are held as composable lambdas
        // (NicknamePlaceholderLambdas.nicknamePlaceholder, RedeemLabelLambdas.addRewardContent): first is the Composer, second the
        // changed flags, and the content draws with that Composer.
        if (kind == 5) return
        // The content is wrapped in a composable lambda and then cast to a function of Composer
        // and flags. This means first must be a Composer or the cast throws. second is ignored,
        // and 0 is passed as the flags.
        val body: @Composable () -> Unit = { invoke() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(first as Composer, 0)
    }

    companion object {
        @JvmField
        val habitNamePlaceholder = FormFieldLambda(0)

        @JvmField
        val rewardNamePlaceholder = FormFieldLambda(1)

        @JvmField
        val rewardCostPlaceholder = FormFieldLambda(2)

        @JvmField
        val addRewardContent = FormFieldLambda(3)

        @JvmField
        val nicknamePlaceholder = FormFieldLambda(4)

        @JvmField
        val noOpArgs = FormFieldLambda(5)
    }
}
