/*
 * Posts the daily reminder notification when this broadcast arrives. It returns early if the app's
 * notification setting is off or, on Android 13 and later, if notification permission is not
 * granted. Otherwise it builds a notification that opens MainActivity and posts it under
 * REMINDER_ID on CHANNEL_ID. A blank Notification supplies the starting values copied onto the
 * builder, and the explicit setters after it reset the remaining options, so each reminder is
 * built from the same defaults.
 */
package com.pritedor.android.data.repository

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.pritedor.android.MainActivity
import com.pritedor.android.R
import notification.NotificationBuilderCompat
import notification.NotificationBuilderOptions
import notification.NotificationBuilderStyles
import notification.NotificationBuilderSystem
import notification.NotificationBuilders
import app.habit.repository.AppSettings
import app.util.AppUtils
import reminders.CHANNEL_ID
import reminders.REMINDER_ID

/** 接收「每日提醒」广播并真正发出系统通知的接收器。 */
class DailyReminderReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        // The setting is read when the broadcast is delivered, so reminders already scheduled post
        // nothing once the user turns them off, and no error is raised.
        if (!AppSettings.notificationEnabled.value) return

        // Android 13+ 校验通知权限（返回 0 表示已授权）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val grant = AppUtils.checkNotificationPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            )
            // Any result other than granted returns before anything is built, so notify() never
            // runs without the permission.
            if (grant != PackageManager.PERMISSION_GRANTED) return // 无通知权限，静默丢弃
        }

        // NEW_TASK is needed because a receiver context has no activity task of its own;
        // CLEAR_TASK makes a tap start MainActivity on a fresh task instead of on top of whatever
        // was open.
        val launchIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val piFlags = PendingIntent.FLAG_IMMUTABLE
        // Request code 0 with an equal intent yields a matching PendingIntent on every call rather
        // than a distinct one; Android 12 and later require an explicit mutability flag such as
        // FLAG_IMMUTABLE.
        val contentPi = PendingIntent.getActivity(context, 0, launchIntent, piFlags)

        // 以一个空白通知作为各项默认值的来源
        val template = Notification().apply {
            `when` = System.currentTimeMillis()
            audioStreamType = Notification.STREAM_DEFAULT
            icon = R.drawable.ic_notification_small
            // Flags start empty on a new Notification, so after this line the ongoing,
            // only-alert-once and high-priority checks below read false and the auto-cancel check
            // reads true.
            flags = flags or Notification.FLAG_AUTO_CANCEL
        }
        // Both title and message are cut to at most 5120 characters before they reach the builder.
        val title = context.getString(R.string.notification_daily_title).take(5120)
        val message = context.getString(R.string.notification_daily_message).take(5120)

        val builder = NotificationBuilderCompat.createBuilder(context, CHANNEL_ID)
        // Each chained setter copies one template field, so the timestamp and small icon come only
        // from the template.
        builder.setWhen(template.`when`)
            .setSmallIcon(template.icon, template.iconLevel)
            .setContent(template.contentView)
            .setTicker(template.tickerText, null)
            .setVibrate(template.vibrate)
            .setLights(template.ledARGB, template.ledOnMS, template.ledOffMS)
            .setOngoing((template.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((template.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((template.flags and Notification.FLAG_AUTO_CANCEL) != 0)
            .setDefaults(template.defaults)
            .setContentTitle(title)
            .setContentText(message)
            .setContentInfo(null)
            .setContentIntent(contentPi)
            .setDeleteIntent(template.deleteIntent)
            .setFullScreenIntent(null, (template.flags and Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(0)
            .setProgress(0, 0, false)
        NotificationBuilders.setLargeIcon(builder, null)
        builder.setSubText(null).setUsesChronometer(false).setPriority(0)
        builder.setShowWhen(true)
        NotificationBuilderOptions.setLocalOnly(builder, false)
        NotificationBuilderOptions.setGroup(builder, null)
        NotificationBuilderOptions.setSortKey(builder, null)
        NotificationBuilderOptions.setGroupSummary(builder, false)
        NotificationBuilderStyles.setCategory(builder, null)
        NotificationBuilderStyles.setColor(builder, 0)
        NotificationBuilderStyles.setVisibility(builder, 0)
        NotificationBuilderStyles.setPublicVersion(builder, null)
        NotificationBuilderStyles.setSound(builder, template.sound, template.audioAttributes)
        builder.setExtras(null)
        NotificationBuilders.remoteInputHistory(builder, null)
        NotificationBuilderCompat.setBadgeIconType(builder, 0)
        NotificationBuilderCompat.setSettingsText(builder, null)
        NotificationBuilderCompat.setShortcutId(builder, null)
        NotificationBuilderCompat.setTimeoutAfter(builder, 0L)
        NotificationBuilderCompat.setGroupAlertBehavior(builder, 0)
        // 有渠道时声音、震动、灯光交由渠道配置
        if (!TextUtils.isEmpty(CHANNEL_ID)) {
            // This runs after the earlier setDefaults, setSound, setLights and setVibrate calls
            // and overrides them; the template's values survive only when CHANNEL_ID is empty.
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        // These two builder options only exist from Android 10, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NotificationBuilderSystem.setAllowSystemGeneratedContextualActions(builder, true)
            NotificationBuilderSystem.setBubbleMetadata(builder, null)
        }
        val notification = builder.build()

        // The !! turns a missing NotificationManager into an exception rather than a silently
        // skipped reminder.
        val mgr = context.getSystemService(NotificationManager::class.java)!!
        // Posting with the fixed REMINDER_ID replaces any reminder still on screen, so at most one
        // daily reminder is shown at a time.
        mgr.notify(REMINDER_ID, notification)
    }
}
