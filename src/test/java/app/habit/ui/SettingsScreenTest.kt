package app.habit.ui

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings: adding a child hands the typed nickname and the picked avatar on (J22). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun addChildSavesNicknameAndAvatar() {
        val child = ChildProfile(id = 1, nickname = "Ann")
        val added = mutableListOf<Pair<String, String>>()
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        rule.runOnUiThread {
            (content.getChildAt(0) as ComposeView).setContent {
                SettingsScreen(
                    listOf(child), child, false, true, true, false,
                    onAddChild = { nickname, avatar -> added += nickname to avatar },
                    onBack = {}, onUpdateChild = {}, onSelectChild = {}, onDeleteChild = {},
                    onToggleEditMode = {}, onExitEditMode = {}, onNotificationChange = {},
                    onSoundChange = {}, onHapticChange = {}, onOpenUserAgreement = {}, onOpenPrivacyPolicy = {},
                )
            }
        }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.settings_add_child)).performClick()
        rule.onNodeWithText(Avatars.emojiFor("avatar_3")).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.settings_nickname_placeholder)).performTextInput("Bo")
        rule.onNodeWithText(rule.activity.getString(R.string.common_save)).performClick()
        assertEquals(listOf("Bo" to "avatar_3"), added)
    }
}
