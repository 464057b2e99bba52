package app.habit.ui2

import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isSelected
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import com.pritedor.android.HabitApplication
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.SingletonComponentImpl
import com.pritedor.android.data.db.AppDatabase
import com.pritedor.android.data.model.RedemptionStatus
import com.pritedor.android.data.model.Reward
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalDate

/** J16, J18-J20 from MainActivity: a reward's detail shows its figures; undo refunds, Edit changes it, Delete archives it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RewardDetailTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<HabitApplication>()
    private val db = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as AppDatabase
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    /** Runs the main looper until [condition] holds (the database works on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun textShown(text: String) = waitFor { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Taps the last node showing [label] as text or icon label (a dialog's button comes after the screen's). */
    private fun tap(label: String) = rule.onAllNodes(hasText(label) or hasContentDescription(label)).onLast().performClick()

    @Test
    fun detailShowsTheRewardAndUndoesEditsAndArchivesIt() {
        // The seed child with 10 energy and a reward "Toy" (4 energy) redeemed once: 6 left.
        val (child, rewardId) = runBlocking {
            val child = db.childProfileDao().getChildProfiles().first()
            db.childProfileDao().updateChildProfile(child.copy(energyBalance = 10))
            val id = db.rewardDao().insert(Reward(childId = child.id, title = "Toy", icon = "🧸", costEnergy = 4, createdAt = Instant.now(), updatedAt = Instant.now()))
            db.redemptionDao().redeemReward(id, Instant.now())
            child to id
        }
        val childId = child.id
        fun energy() = runBlocking { db.childProfileDao().getChildProfile(childId)!!.energyBalance }
        fun reward() = runBlocking { db.rewardDao().findRewardById(rewardId)!! }
        AppSettings.acceptPolicy()
        ChildState.selected.value = null
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor { rule.onAllNodes(hasText(child.nickname, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(string(R.string.main_tab_exchange)).performClick()
        textShown("Toy")
        rule.onNodeWithText("Toy", useUnmergedTree = true).performClick()
        textShown(string(R.string.reward_detail_cost_energy_format, 4))
        // Created today (yyyy-MM-dd); the totals and both calendars are there.
        rule.onNodeWithText(LocalDate.now().toString()).assertExists()
        for (label in listOf(R.string.reward_detail_total_redemptions_label, R.string.reward_detail_daily_average_label,
                R.string.reward_detail_weekly_redemption, R.string.reward_detail_monthly_redemption)) {
            rule.onNodeWithText(string(label)).assertExists()
        }

        tap(string(R.string.reward_detail_undo_recent_redemption))
        tap(string(R.string.common_confirm))
        waitFor { energy() == 10 }
        val redemption = runBlocking { db.redemptionDao().getRedemptionsForReward(rewardId).single() }
        assertEquals(RedemptionStatus.REFUNDED, redemption.status)

        tap(string(R.string.common_edit))
        rule.onNode(hasSetTextAction() and hasText("Toy")).performTextReplacement("Robot")
        rule.onNode(hasSetTextAction() and hasText("4")).performTextReplacement("5")
        tap(string(R.string.common_save))
        waitFor { reward().title == "Robot" && reward().costEnergy == 5 }

        rule.onNodeWithText(string(R.string.main_tab_exchange)).performClick()
        textShown("Robot")
        rule.onNodeWithText("Robot", useUnmergedTree = true).performClick()
        textShown(string(R.string.reward_detail_cost_energy_format, 5))
        tap(string(R.string.common_delete))
        tap(string(R.string.common_delete))
        waitFor { !reward().isActive }
        // Back in the shop, which no longer lists it and shows the balance the undo restored.
        waitFor { rule.onAllNodes(hasText(string(R.string.main_tab_exchange)) and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Robot").assertDoesNotExist()
        textShown("10") // the refunded balance
    }
}
