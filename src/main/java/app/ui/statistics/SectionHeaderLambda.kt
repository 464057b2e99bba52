/*
 * Supplies the fixed content of the rows in the statistics list that carry no data. Each
 * invocation ignores its scope, composer and changed arguments and emits one composable chosen by
 * caseIndex, so a single shared instance per case can be reused for every call.
 */
package app.ui.statistics

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.habit.ui.boldFontWeight
import app.habit.ui.fontSizeMedium
import app.habit.ui.selectedBorderColor
import app.habit.ui.spacingMedium
import app.habit.ui.titleTextStyle
import app.habit.ui2.StatisticsEmptyState
import androidx.compose.ui.res.stringResource
import app.ui.compose.ComposeFunction3
import com.pritedor.android.R

/**
 * Lazy list item content chosen by caseIndex.
 * Case 0: empty statistics state. Cases 1/2: section header text for habits and rewards.
 */
class SectionHeaderLambda(val caseIndex: Int) : ComposeFunction3 {
    @Composable
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = when (caseIndex) {
        // Case 0 passes nothing to the empty state; every index other than 0 and 1 falls through
        // to the rewards header below.
        0 -> StatisticsEmptyState()
        // The habits and rewards headers differ only in their string resource and top padding,
        // 8.dp here against 16.dp for rewards. Horizontal spacingMedium is applied first and the
        // vertical padding inside it.
        1 -> Text(
            stringResource(R.string.statistics_habits_section),
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium).padding(top = 8.dp, bottom = 8.dp),
            color = selectedBorderColor, fontSize = fontSizeMedium, fontWeight = boldFontWeight, fontFamily = titleTextStyle
        )
        else -> Text(
            stringResource(R.string.statistics_rewards_section),
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium).padding(top = 16.dp, bottom = 8.dp),
            color = selectedBorderColor, fontSize = fontSizeMedium, fontWeight = boldFontWeight, fontFamily = titleTextStyle
        )
    }

    companion object {
        @JvmField
        val EMPTY_STATE: SectionHeaderLambda = SectionHeaderLambda(0)
        @JvmField
        val HABITS_HEADER: SectionHeaderLambda = SectionHeaderLambda(1)
        @JvmField
        val REWARDS_HEADER: SectionHeaderLambda = SectionHeaderLambda(2)
    }
}
