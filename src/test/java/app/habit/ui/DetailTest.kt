package app.habit.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.habit.repository.AppSettings
import app.habit.repository.ChildState
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.data.model.PeriodType
import com.pritedor.android.ui.ExchangeViewModel
import com.pritedor.android.ui.HabitListViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The habit and reward details from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun await(condition: () -> Boolean) = rule.awaitOnMainLooper(condition)

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The seed child with a habit "Read" of target 2 a day worth 3 energy; returns the root's list view model. */
    private fun habitList(): HabitListViewModel {
        val list = ViewModelProvider(rule.activity)[HabitListViewModel::class.java]
        await { list.uiState.value.selectedChild != null && !list.uiState.value.isLoading }
        list.addHabit("Read", "📚", PeriodType.WEEKLY, 7, 2, 3)
        await { shown("Read") }
        return list
    }

    private fun checkIn(list: HabitListViewModel, count: Int) {
        rule.onNodeWithContentDescription(text(R.string.habit_list_check_in) + " Read").performClick()
        await { list.uiState.value.items.single().progressCount == count }
    }

    /** The detail shows the totals and the week for the habit's check-ins; deleting ends it and goes back. */
    @Test
    fun habitDetailShowsItsCheckInsAndDeletingReturnsToTheList() {
        val list = habitList()
        checkIn(list, 1)
        rule.onNodeWithText("Read").performClick()
        await { shown(text(R.string.common_edit)) && shown("Read") }
        // Duration and check-in days are one day each; the day is not yet complete (1 of 2).
        rule.onAllNodesWithText("1 天").assertCountEquals(2)
        rule.onNodeWithText("0 天").assertExists()
        // Today's cells of the week and month show the one check-in.
        assertTrue(rule.onAllNodesWithText("1").fetchSemanticsNodes().size >= 2)
        rule.onNodeWithContentDescription(text(R.string.common_delete)).performClick()
        rule.onNodeWithText(text(R.string.common_delete)).performClick()
        await { !shown("Read") }
        rule.onNodeWithContentDescription(text(R.string.habit_list_add_habit)).assertExists()
    }

    /** From the shop: the detail shows the redemption; undo refunds it; deleting archives the reward and goes back. */
    @Test
    fun rewardDetailUndoRefundsAndDeleteArchives() {
        val list = habitList()
        checkIn(list, 1)
        checkIn(list, 2)
        await { ChildState.energyBalance.value == 3 }
        val shop = ViewModelProvider(rule.activity)[ExchangeViewModel::class.java]
        shop.addReward(list.uiState.value.selectedChild!!.id, "Toy", "🧸", 2)
        await { shop.uiState.value.rewards.size == 1 }
        shop.redeemReward(shop.uiState.value.rewards.single())
        await { ChildState.energyBalance.value == 1 }

        rule.onNodeWithText(text(R.string.main_tab_exchange)).performClick()
        await { shown("Toy") }
        rule.onNodeWithText("Toy", useUnmergedTree = true).performClick()
        await { shown(text(R.string.reward_detail_undo_recent_redemption)) && shown("1 次") }
        rule.onNodeWithText(text(R.string.reward_detail_undo_recent_redemption)).performClick()
        rule.onNodeWithText(text(R.string.common_confirm)).performClick()
        await { ChildState.energyBalance.value == 3 && shown("0 次") && shown(text(R.string.reward_undo_success)) }

        rule.onNodeWithContentDescription(text(R.string.common_delete)).performClick()
        rule.onNodeWithText(text(R.string.common_delete)).performClick()
        await { !shown(text(R.string.reward_detail_undo_recent_redemption)) }
        rule.onNodeWithText(text(R.string.exchange_energy_label)).assertExists()
        await { !shown("Toy") }
    }
}
