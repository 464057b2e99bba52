package app.habit.ui

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.habit.domain.ChildRepository
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.ui.SettingsViewModel
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: the switches store their setting; the daily reminder also sets the daily alarm (J25). */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val children = object : ChildRepository {
        override fun getAllChildren() = flowOf(listOf(ChildProfile(id = 1, nickname = "Ann")))
        override suspend fun createChild(nickname: String, avatar: String) = 2L
        override suspend fun updateChild(child: ChildProfile) {}
        override suspend fun deleteChild(child: ChildProfile) {}
        override suspend fun getEnergyBalance(childId: Long) = 0
    }

    @Test
    fun reminderSwitchSchedulesTheDailyAlarm() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        rule.runOnUiThread {
            (content.getChildAt(0) as ComposeView).setContent {
                SettingsPage(SettingsViewModel(children), onBack = {}, onSelectChild = {}, onOpenUserAgreement = {}, onOpenPrivacyPolicy = {})
            }
        }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.settings_daily_reminder)).performClick()
        assertTrue(AppSettings.notificationEnabled.value)
        val alarms = rule.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        assertNotNull(shadowOf(alarms).nextScheduledAlarm)
    }

    /** The sound and haptics switches keep their state across a restart (J23, J24). */
    @Test
    fun soundAndHapticSwitchesPersist() {
        val content = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!
        rule.runOnUiThread {
            (content.getChildAt(0) as ComposeView).setContent {
                SettingsPage(SettingsViewModel(children), onBack = {}, onSelectChild = {}, onOpenUserAgreement = {}, onOpenPrivacyPolicy = {})
            }
        }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.settings_sound)).performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.settings_haptic)).performClick()
        AppSettings.loadSettings(rule.activity.application)
        assertFalse(AppSettings.soundEnabled.value)
        assertFalse(AppSettings.hapticEnabled.value)
    }
}
