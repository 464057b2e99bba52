/*
 * Renders HabitListScreen with fixed arguments instead of view models, using one child and one
 * habit item for today. The test then checks that the item's undo control reaches onCheckIn only
 * after the confirmation dialog is accepted. The recorded onCheckIn calls are the only output
 * inspected, so the test covers the screen's gating and not any stored progress.
 */
package app.habit.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The home tab's list: a completed habit is reset only after the confirmation. */
@RunWith(RobolectricTestRunner::class)
class HabitListScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    @Test
    fun completedHabitIsResetOnlyAfterConfirming() {
        // Both the item's date and the selected date are this value, so the item belongs to the
        // day on screen.
        val today = LocalDate.now()
        val child = ChildProfile(id = 1, nickname = "Ann")
        // The test relies on this item showing as completed, because the control tapped below is
        // labelled with the undo title rather than the check-in one.
        val done = HabitListItemUi(1, 10, "Read", null, 2, 2, 3, 5, emptyMap<LocalDate, Int>(), today, null, null)
        // Undo goes through the same onCheckIn callback, so this list records both kinds of tap.
        val checkedIn = mutableListOf<HabitListItemUi>()
        // MainActivity has set its content: the screen goes into its ComposeView.
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)
        // setContent runs on the UI thread, replacing MainActivity's own content in its
        // ComposeView.
        rule.runOnUiThread { (content!!.getChildAt(0) as ComposeView).setContent {
            HabitListScreen(
                children = listOf(child), selectedChild = child, selectedDate = today, earnedEnergy = 7,
                isLoading = false, items = listOf(done), showCelebration = false, animatedColor = null,
                soundEnabled = false, onAddHabitClick = {}, onChildClick = {}, onAddClick = null,
                onDateSelected = {}, onCheckIn = { checkedIn += it }, onHabitClick = null,
                onCelebrationDismiss = {}, onColorAnimationEnd = {},
            )
        } }
        // A tap on its own only opens the confirmation dialog. The list is still empty at this
        // point.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.habit_list_undo_title) + " Read").performClick()
        assertEquals(emptyList<HabitListItemUi>(), checkedIn)
        rule.onNodeWithText(rule.activity.getString(R.string.habit_list_confirm)).performClick()
        // Confirming passes the very same item to onCheckIn exactly once.
        assertEquals(listOf(done), checkedIn)
    }
}
