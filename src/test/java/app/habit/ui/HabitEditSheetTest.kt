/*
 * Drives HabitEditSheet on its own inside MainActivity's ComposeView and records what its save
 * callback receives. It types a padded title, taps each stepper once, saves, and compares the
 * single recorded tuple with the values the sheet should hand on.
 */
package app.habit.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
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

/** The habit sheet: the steppers stay within their range and Save hands the values on. */
@RunWith(RobolectricTestRunner::class)
class HabitEditSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    @Test
    fun addHabitSavesTheEnteredValues() {
        // Each call of the save callback appends one list of title, icon, days, times and energy,
        // so one element means Save fired exactly once.
        val saved = mutableListOf<List<Any>>()
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        // setContent has to run on the UI thread. The first child of the content frame is cast to
        // ComposeView, which holds only because MainActivity has already set its content.
        rule.runOnUiThread {
            (content.getChildAt(0) as ComposeView).setContent {
                // Null as the first argument is the add case this test is named for.
                HabitEditSheet(null, onDismiss = {}) { title, icon, days, times, energy -> saved += listOf(title, icon, days, times, energy) }
            }
        }
        // The spaces around the title are typed on purpose. The expected "Read" shows the sheet
        // trims them before calling back.
        rule.onNodeWithText(rule.activity.getString(R.string.habit_sheet_name_placeholder)).performTextInput(" Read ")
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.habit_sheet_type_label) + " +").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.habit_sheet_type_label) + " −").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.habit_sheet_target_label) + " +").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.common_save)).performClick()
        // Days reads 6 after one + and one −, times reads 2 after one +, and energy stays at 1. No
        // icon was picked, so "📚" is supplied by the sheet itself.
        assertEquals(listOf(listOf("Read", "📚", 6, 2, 1)), saved)
    }
}
