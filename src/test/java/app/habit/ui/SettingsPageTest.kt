package app.habit.ui

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, opened from the home: the switches store their setting; the daily reminder also sets the daily alarm. */
@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    private fun tap(label: Int) = rule.onNodeWithContentDescription(rule.activity.getString(label)).performClick()

    /** Turning the reminder on sets the daily alarm, turning it off cancels it. */
    @Test
    fun reminderSwitchSchedulesAndCancelsTheDailyAlarm() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarms = shadowOf(rule.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        tap(R.string.habit_list_add_child)
        tap(R.string.settings_daily_reminder)
        assertTrue(AppSettings.notificationEnabled.value)
        assertNotNull(alarms.nextScheduledAlarm)
        tap(R.string.settings_daily_reminder)
        assertFalse(AppSettings.notificationEnabled.value)
        assertNull(alarms.nextScheduledAlarm)
    }

    /** The sound and haptics switches keep their state across a restart. */
    @Test
    fun soundAndHapticSwitchesPersist() {
        tap(R.string.habit_list_add_child)
        tap(R.string.settings_sound)
        tap(R.string.settings_haptic)
        AppSettings.loadSettings(rule.activity.application)
        assertFalse(AppSettings.soundEnabled.value)
        assertFalse(AppSettings.hapticEnabled.value)
    }

    /** The agreement link shows its text, whose back arrow returns to settings. */
    @Test
    fun agreementLinkShowsItsText() {
        tap(R.string.habit_list_add_child)
        rule.onNodeWithText(rule.activity.getString(R.string.user_agreement_title)).performScrollTo().performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.user_agreement_intro).take(6), substring = true).assertExists()
        tap(R.string.common_back)
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.settings_sound)).assertExists()
    }
}
