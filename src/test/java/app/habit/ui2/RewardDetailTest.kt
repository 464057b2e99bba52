/*
 * Seeds a child, a reward and one redemption directly through the DAOs, then launches
 * MainActivity. It opens the reward from the exchange tab and checks the detail's figures and
 * sections. It then edits the title and cost through the sheet, first with a refused cost of 0,
 * and reads the stored row back. The window is set to 411×2000 dp. Waits use awaitOnMainLooper
 * because database work runs off the main thread.
 */
package app.habit.ui2

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import app.habit.ui.awaitOnMainLooper
import com.pritedor.android.HabitApplication
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.SingletonComponentImpl
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.Reward
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalDate

/** From MainActivity: a reward's detail shows its figures and Edit changes it (undo and delete: DetailTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RewardDetailTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<HabitApplication>()
    /**
     * This is the same database instance the activity uses, so the seeded rows appear on screen.
     */
    private val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    /**
     * Fails with "timed out" after 30 s.
     */
    private fun waitFor(condition: () -> Boolean) = rule.awaitOnMainLooper(condition)

    private fun textShown(text: String) = waitFor { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Taps the last node showing [label] as text or icon label (a dialog's button comes after the screen's). */
    private fun tap(label: String) = rule.onAllNodes(hasText(label) or hasContentDescription(label)).onLast().performClick()

    @Test
    fun detailShowsTheRewardAndEditChangesIt() {
        // The seed child with 10 energy and a reward "Toy" (4 energy) redeemed once.
        val (child, rewardId) = runBlocking {
            val child = db.childProfileDao().getChildProfiles().first()
            // Raising the balance to 10 gives room for the redemption of a 4-energy reward on the
            // next lines.
            db.childProfileDao().updateChildProfile(child.copy(energyBalance = 10))
            val id = db.rewardDao().insert(Reward(childId = child.id, title = "Toy", icon = "🧸", costEnergy = 4, createdAt = Instant.now(), updatedAt = Instant.now()))
            db.redemptionDao().redeemReward(id, Instant.now())
            // Returns the child and reward id as a pair, destructured above.
            child to id
        }
        // Reads the row again on each call, so each wait sees the latest values. !! fails if the
        // row is missing.
        fun reward() = runBlocking { db.rewardDao().findRewardById(rewardId)!! }
        AppSettings.acceptPolicy()
        // Clears the selection shared between tests before launch.
        ChildState.selected.value = null
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Waits until the child's nickname appears anywhere in a text, so the home has loaded
        // before the tab switch.
        waitFor { rule.onAllNodes(hasText(child.nickname, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(string(R.string.main_tab_exchange)).performClick()
        textShown("Toy")
        // The title sits inside a merged clickable node, so it is searched in the unmerged tree.
        rule.onNodeWithText("Toy", useUnmergedTree = true).performClick()
        textShown(string(R.string.reward_detail_cost_energy_format, 4))
        // Created today (yyyy-MM-dd), redeemed once; the average and both calendars are there.
        rule.onNodeWithText(LocalDate.now().toString()).assertExists()
        // Reuses the habit detail's times format with a count of 1, for the single seeded
        // redemption.
        rule.onNodeWithText(string(R.string.habit_detail_times_format, 1)).assertExists()
        for (label in listOf(R.string.reward_detail_total_redemptions_label, R.string.reward_detail_daily_average_label,
                R.string.reward_detail_weekly_redemption, R.string.reward_detail_monthly_redemption)) {
            rule.onNodeWithText(string(label)).assertExists()
        }

        tap(string(R.string.common_edit))
        rule.onNode(hasSetTextAction() and hasText("Toy")).performTextReplacement("Robot")
        // A cost of 0 is refused with its reason in the overlay message, and the sheet stays.
        rule.onNode(hasSetTextAction() and hasText("4")).performTextReplacement("0")
        // With autoAdvance off, the clock moves only by the explicit 1 s step. The validation
        // message is therefore checked at a fixed moment after Save.
        rule.mainClock.autoAdvance = false
        tap(string(R.string.common_save))
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText(string(R.string.exchange_validation_cost_required)).assertExists()
        rule.mainClock.autoAdvance = true
        // The field still holds 0, which confirms the sheet stayed open after the refused save.
        rule.onNode(hasSetTextAction() and hasText("0")).performTextReplacement("5")
        tap(string(R.string.common_save))
        // Polls the stored row until both the new title and the new cost of 5 are saved.
        waitFor { reward().title == "Robot" && reward().costEnergy == 5 }

        // The edit leaves the detail for the first tab; the shop lists the new title.
        rule.onNodeWithText(string(R.string.main_tab_exchange)).performClick()
        // The shop list shows the renamed reward.
        textShown("Robot")
    }
}
