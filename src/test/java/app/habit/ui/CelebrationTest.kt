/*
 * Starts MainActivity with the policy already accepted, adds a habit named Read and checks it in.
 * With the main clock held, the test steps frames to see the celebration appear with exactly one
 * PhysicsBallView jar, then checks that the overlay is still up after 1 s and gone, jar included,
 * 3 s after showing. It then undoes the check-in, confirms, and checks in again to prove the
 * celebration does not repeat the same day.
 */
package app.habit.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checking in the day's last open habit shows the celebration with the energy jar once; it closes itself. */
@RunWith(RobolectricTestRunner::class)
class CelebrationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Accepting beforehand keeps the agreement gate from covering the habit list.
     */
    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    private fun text(id: Int) = rule.activity.getString(id)

    /**
     * Finding no nodes means the label is not on screen, and no assertion error is raised.
     */
    private fun shown(label: String) = rule.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty()

    /** Frame by frame (the clock is held) until [condition] holds. */
    private fun awaitFramesUntil(condition: () -> Boolean) =
        rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); condition() }

    /**
     * Walks the view tree depth first and counts the PhysicsBallView instances. The celebration's
     * jar is a platform view, so Compose semantics cannot find it.
     */
    private fun jars(view: View): Int =
        if (view is PhysicsBallView) 1 else (view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { jars(g.getChildAt(it)) } } ?: 0

    @Test
    fun lastCheckInCelebratesOnceAndTheOverlayClosesItself() {
        rule.onNodeWithContentDescription(text(R.string.habit_list_add_habit)).performClick()
        rule.onNodeWithText(text(R.string.habit_sheet_name_placeholder)).performTextInput("Read")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        // The check-in and undo buttons are found by content description: the label plus the habit
        // name, for example "<check-in label> Read".
        val checkIn = text(R.string.habit_list_check_in) + " Read"
        val undo = text(R.string.habit_list_undo_title) + " Read"
        rule.waitUntil(30_000) { rule.onAllNodesWithContentDescription(checkIn).fetchSemanticsNodes().isNotEmpty() }

        // The overlay closes itself after 2 s: the clock only moves when the test moves it.
        rule.mainClock.autoAdvance = false
        val title = text(R.string.completion_celebration_title)
        rule.onNodeWithContentDescription(checkIn).performClick()
        awaitFramesUntil { shown(title) }
        assertEquals(1, jars(rule.activity.window.decorView))
        // At 1 s the overlay must still be up; the next 2 s carry it past its close time.
        rule.mainClock.advanceTimeBy(1_000)
        assertTrue(shown(title))
        rule.mainClock.advanceTimeBy(2_000)
        rule.waitForIdle()
        assertTrue(!shown(title))
        // No jar may be left in the view tree once the overlay closes.
        assertEquals(0, jars(rule.activity.window.decorView))

        // Undone and completed again the same day: no second celebration.
        rule.onNodeWithContentDescription(undo).performClick()
        // Undo asks for confirmation first, and the habit only returns to its unchecked state
        // after confirm is tapped.
        awaitFramesUntil { shown(text(R.string.habit_list_confirm)) }
        rule.onNodeWithText(text(R.string.habit_list_confirm)).performClick()
        awaitFramesUntil { rule.onAllNodesWithContentDescription(checkIn).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription(checkIn).performClick()
        awaitFramesUntil { rule.onAllNodesWithContentDescription(undo).fetchSemanticsNodes().isNotEmpty() }
        // Half a second is enough for the overlay to appear if it were going to, so finding no
        // title means there was no second celebration.
        rule.mainClock.advanceTimeBy(500)
        assertTrue(!shown(title))
    }
}
