/*
 * Shows RewardEditSheet on its own in place of MainActivity's screen and records every onAdd call
 * in a list. The sheet is driven through its localized placeholder and button texts. Typing only a
 * name and saving must leave the list empty. Adding a cost and saving again must record exactly
 * one entry.
 */
package app.habit.ui2

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reward sheet: a reward without a cost is refused, a complete one is added. */
@RunWith(RobolectricTestRunner::class)
class RewardEditSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    @Test
    fun rewardNeedsACostBeforeItIsAdded() {
        val added = mutableListOf<Triple<String, String, Int>>()
        // setContent on a ComponentActivity places a ComposeView as the first child of
        // android.R.id.content, so child 0 can take new content in place of the app's screen.
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Compose content has to be set on the UI thread, so the swap runs there.
        rule.runOnUiThread {
            (content.getChildAt(0) as ComposeView).setContent {
                // Only onAdd is recorded. onDismiss and onUpdate do nothing, so an update call
                // would leave the list unchanged.
                RewardEditSheet(null, onDismiss = {}, onAdd = { title, icon, cost -> added += Triple(title, icon, cost) }, onUpdate = { _, _, _, _ -> })
            }
        }
        rule.onNodeWithText(rule.activity.getString(R.string.exchange_reward_name_placeholder)).performTextInput("Ice cream")
        rule.onNodeWithText(rule.activity.getString(R.string.common_save)).performClick()
        // The first save, with no cost, must not reach onAdd.
        assertEquals(emptyList<Triple<String, String, Int>>(), added)
        rule.onNodeWithText(rule.activity.getString(R.string.exchange_reward_cost_placeholder)).performTextInput("15")
        rule.onNodeWithText(rule.activity.getString(R.string.common_save)).performClick()
        // The test never picks an icon, so "🎮" is the sheet's own default. The cost text "15"
        // arrives as the Int 15.
        assertEquals(listOf(Triple("Ice cream", "🎮", 15)), added)
    }
}
