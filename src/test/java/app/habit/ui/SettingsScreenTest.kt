/*
 * Drives child management in settings through MainActivity. Settings opens from the home's
 * add-child control. The tests add, select, rename and delete a child, checking the home's child
 * row after each step, and also check that a child without a nickname is refused. awaitText polls
 * the semantics tree until a text appears or disappears, because saves reach the screen
 * asynchronously.
 */
package app.habit.ui

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, opened from the home: managing the children. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    private fun text(id: Int) = rule.activity.getString(id)
    private fun tap(label: Int) = rule.onNodeWithContentDescription(text(label)).performClick()
    /**
     * With shown false it waits for the text to vanish. Either way waitUntil throws after 10 s.
     */
    private fun awaitText(value: String, shown: Boolean) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() == shown
    }

    /** A child is added, picked, renamed and deleted (a long press enters edit mode); the home's child row follows each change. */
    @Test
    fun childIsAddedRenamedAndDeletedAndTheHomeFollows() {
        val avatar = Avatars.emojiFor("avatar_3")
        // The home's add-child description is what opens settings.
        tap(R.string.habit_list_add_child)
        tap(R.string.settings_add_child)
        // Picks avatar_3. Its emoji is how the child is found on both screens afterwards.
        rule.onNodeWithText(avatar).performClick()
        rule.onNodeWithText(text(R.string.settings_nickname_placeholder)).performTextInput("Bo")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        awaitText("Bo", true)
        // Tapping the new child's avatar in settings selects it, so the home shows Bo after going
        // back.
        rule.onNodeWithText(avatar).performClick()
        tap(R.string.common_back)
        awaitText("Bo", true)

        tap(R.string.habit_list_add_child)
        // The long press enters edit mode, and the tap that follows opens the child's edit dialog.
        rule.onNodeWithText(avatar).performTouchInput { longClick() }
        rule.onNodeWithText(avatar).performClick()
        // Matches the editable field holding Bo, not some other text that reads Bo.
        rule.onNode(hasSetTextAction() and hasText("Bo")).performTextReplacement("Cy")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        awaitText("Cy", true)
        tap(R.string.common_back)
        awaitText("Cy", true)

        tap(R.string.habit_list_add_child)
        rule.onNodeWithText(avatar).performTouchInput { longClick() }
        // Several nodes carry the delete description. onLast takes the last one in the tree.
        rule.onAllNodesWithContentDescription(text(R.string.common_delete)).onLast().performClick()
        // Confirms the deletion with the dialog's text button.
        rule.onNodeWithText(text(R.string.common_delete)).performClick()
        awaitText("Cy", false)
        tap(R.string.common_back)
        // Once deleted, the avatar is gone from the home's child row as well.
        awaitText(avatar, false)
    }

    /** Saving a child with an empty nickname does nothing: the dialog stays open. */
    @Test
    fun emptyNicknameIsRefused() {
        tap(R.string.habit_list_add_child)
        tap(R.string.settings_add_child)
        // Save is tapped with the nickname left empty. The placeholder still being there shows the
        // dialog stayed open with an empty field.
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        rule.onNodeWithText(text(R.string.settings_nickname_placeholder)).assertExists()
    }
}
