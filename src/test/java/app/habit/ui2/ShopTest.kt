/*
 * Drives the shop tab of a running MainActivity against the app's own database. The seed child's
 * balance is set to 5 through SQL. A reward costing 3 is added through the dialog, and the DAOs
 * check what was written. Redeeming lowers the balance to 2. At that balance the button is
 * disabled, and a tap writes no second redemption. Tapping the card then opens the reward detail.
 */
package app.habit.ui2

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.habit.repository.AppSettings
import com.pritedor.android.HabitApplication
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.SingletonComponentImpl
import com.pritedor.android.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The shop tab from MainActivity: balance, adding a reward, redeeming while the balance covers it, the card opening its detail. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    /**
     * Resolves a string resource through the running activity, with optional format arguments.
     */
    private fun text(id: Int, vararg args: Any) = rule.activity.getString(id, *args)

    @Test
    fun addRewardAndRedeemWhileCovered() {
        // Takes the AppDatabase from the Hilt-generated singleton component, so the test reads the
        // same instance the screens write to.
        val db = ((rule.activity.application as HabitApplication).generatedComponent() as SingletonComponentImpl)
            .databaseProvider.get() as AppDatabase
        // The first child the DAO returns is the one whose balance is set and whose rewards are
        // checked.
        val child = runBlocking { db.childProfileDao().getChildProfiles().first() }
        // Writes the balance straight into child_profiles with SQL. No wallet transaction is
        // recorded for these 5 points.
        db.openHelper.writableDatabase.execSQL("UPDATE child_profiles SET energy_balance = 5 WHERE id = ?", arrayOf(child.id))
        // Reads the balance from the database on every call, so the waitUntil blocks below see the
        // latest value.
        fun balance() = runBlocking { db.childProfileDao().getChildProfile(child.id)!!.energyBalance }

        rule.onNodeWithText(text(R.string.main_tab_exchange)).performClick()
        // The tab loads on other threads, so the test waits up to 30 seconds for the balance "5"
        // to show.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("5").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(text(R.string.exchange_energy_label)).assertExists()

        // The add tile opens the dialog; a reward without a cost is refused and the dialog stays.
        rule.onNodeWithText("+").performClick()
        // Editable nodes are matched by their set-text action. The first is taken as the name
        // field and the second as the cost field.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Toy")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        rule.waitForIdle()
        // After saving without a cost, the child must still have no active reward.
        assertEquals(emptyList<Any>(), runBlocking { db.rewardDao().getActiveRewardsByChildId(child.id) })
        fields[1].performTextInput("3")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        // The card titled "Toy" has to appear before the reward is read back from the database.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Toy")).fetchSemanticsNodes().isNotEmpty() }
        // single() also checks that the two saves produced exactly one active reward.
        val reward = runBlocking { db.rewardDao().getActiveRewardsByChildId(child.id) }.single()

        // 5 covers the cost 3: the redemption is written and the balance drops to 2.
        val redeem = rule.onNodeWithText(text(R.string.statistics_reward_cost_format, 3))
        // Balance 5 covers cost 3, so the button is enabled and the redemption leaves 5 - 3 = 2.
        redeem.assertIsEnabled().performClick()
        rule.waitUntil(30_000) { balance() == 2 }
        // The success message is shown as a toast, which ShadowToast records.
        rule.waitUntil(30_000) { ShadowToast.getTextOfLatestToast() == text(R.string.exchange_redeem_success) }
        assertEquals(1, runBlocking { db.redemptionDao().getRedemptionsForReward(reward.id) }.size)

        // 2 no longer covers it: the button is disabled and a tap writes nothing.
        rule.waitUntil(30_000) { rule.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() }
        // Balance 2 is below cost 3, so the same button must now be disabled. The click is still
        // sent to show it has no effect.
        redeem.assertIsNotEnabled().performClick()
        rule.waitForIdle()
        // The balance stays at 2 after the tap on the disabled button.
        assertEquals(2, balance())
        // The redemption count stays at 1, so no second redemption was written.
        assertEquals(1, runBlocking { db.redemptionDao().getRedemptionsForReward(reward.id) }.size)

        // A tap on the card opens the reward's detail.
        rule.onNodeWithText("Toy", useUnmergedTree = true).performClick()
        // Waits for the detail screen's statistics summary title to appear after the card is
        // tapped.
        rule.waitUntil(30_000) {
            rule.onAllNodesWithText(text(R.string.reward_detail_statistics_summary)).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
