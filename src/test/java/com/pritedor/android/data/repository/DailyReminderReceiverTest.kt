/*
 * Calls DailyReminderReceiver.onReceive directly with the alarm's intent, under three combinations
 * of the notification permission and the app's reminder setting. When both allow it, a
 * notification with id 1001 is posted on channel habit_reminder with the daily title and message.
 * Its content intent opens MainActivity. If either one is off, the notification manager stays
 * empty.
 */
package com.pritedor.android.data.repository

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.habit.repository.AppSettings
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily alarm's broadcast posts the reminder, which opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DailyReminderReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Robolectric's shadow of this manager records every notification posted during the test.
     */
    private val manager = app.getSystemService(NotificationManager::class.java)

    // The alarm's explicit broadcast; Robolectric delivers only to receivers registered at run
    // time, so the manifest receiver is called as the system would call it.
    private fun fireAlarm() = DailyReminderReceiver().onReceive(app, Intent(app, DailyReminderReceiver::class.java))

    @Test
    fun reminderOnAndPermitted_postsNotificationThatOpensMainActivity() {
        // The permission is granted through the application's shadow, so the receiver's permission
        // check passes.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppSettings.setNotificationEnabled(true)

        fireAlarm()

        // The reminder is looked up by its notification id, 1001.
        val notification = shadowOf(manager).getNotification(1001)
        assertEquals("habit_reminder", notification.channelId)
        // android.title and android.text are the keys under which the notification stores its
        // title and text.
        assertEquals(app.getString(R.string.notification_daily_title), notification.extras.getCharSequence("android.title").toString())
        assertEquals(app.getString(R.string.notification_daily_message), notification.extras.getCharSequence("android.text").toString())
        // The shadow of the pending intent keeps the intent it was created from, so its target can
        // be checked.
        val opened = shadowOf(notification.contentIntent).savedIntent
        // The pending intent must start an activity rather than send a broadcast or start a
        // service.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent)
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun reminderOff_postsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppSettings.setNotificationEnabled(false)

        fireAlarm()

        // With the reminder setting off, the receiver posts nothing even though the permission is
        // granted.
        assertEquals(0, shadowOf(manager).size())
    }

    @Test
    fun permissionDenied_postsNothing() {
        // With the permission denied, nothing is posted even though the reminder setting is on.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppSettings.setNotificationEnabled(true)

        fireAlarm()

        assertEquals(0, shadowOf(manager).size())
    }
}
