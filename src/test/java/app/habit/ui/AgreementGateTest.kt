/*
 * Launches MainActivity under Robolectric and drives the agreement gate through its semantics
 * nodes. The tests check that the agree button stays disabled until both toggles are on, that
 * agreeing writes the acceptance flag and version to the app_settings preferences, that both links
 * open their texts, and that declining finishes the activity.
 */
package app.habit.ui

import android.content.Context
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From MainActivity: agreeing needs both boxes ticked and is stored; the links open the texts; decline closes. */
@RunWith(RobolectricTestRunner::class)
class AgreementGateTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun agreeNeedsBothBoxesAndIsStored() {
        val agree = rule.onNodeWithText("\u540c\u610f")
        agree.assertIsNotEnabled()
        // The two toggleable nodes are taken by position: index 0 first, then index 1. Ticking
        // only one must leave the agree button disabled.
        rule.onAllNodes(isToggleable())[0].performClick()
        agree.assertIsNotEnabled()
        rule.onAllNodes(isToggleable())[1].performClick()
        agree.assertIsEnabled().performClick()
        rule.waitForIdle()
        // Agreeing stores policy_accepted as true and policy_version as 1; the defaults false and
        // 0 make a missing write fail the test.
        val prefs = rule.activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("policy_accepted", false))
        assertEquals(1, prefs.getInt("policy_version", 0))
        // After agreeing the gate is removed, so its agree button is no longer in the tree.
        agree.assertDoesNotExist()
    }

    @Test
    fun linksOpenTheTextsAndBackReturnsToTheGate() {
        rule.onNodeWithText("\u300a\u7528\u6237\u534f\u8bae\u300b").performClick()
        rule.onNodeWithText("\u7528\u6237\u534f\u8bae").assertExists()
        // The back button is found by its content description, and pressing it must return to the
        // gate so that the second link can be tapped.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.common_back)).performClick()
        rule.onNodeWithText("\u300a\u9690\u79c1\u653f\u7b56\u300b").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.privacy_policy_title)).assertExists()
    }

    @Test
    fun declineClosesTheActivity() {
        rule.onNodeWithText("\u4e0d\u540c\u610f").performClick()
        // Declining calls finish on the activity, so isFinishing becomes true at once.
        assertTrue(rule.activity.isFinishing)
    }
}
