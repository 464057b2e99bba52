package reminders

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.pritedor.android.R
import com.pritedor.android.data.repository.DailyReminderReceiver
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

// The daily reminder: DailyReminderReceiver posts on channel CHANNEL_ID when the alarm fires.
// REMINDER_ID is both the alarm's request code and the id of the notification posted.

internal const val CHANNEL_ID = "habit_reminder"
internal const val REMINDER_ID = 1001
private val REMINDER_TIME: LocalTime = LocalTime.of(20, 0)

/** Creates the reminder's notification channel (again creating it changes nothing). */
fun prepareReminder(context: Context) {
    val channel = NotificationChannel(
        CHANNEL_ID,
        context.getString(R.string.notification_daily_title),
        NotificationManager.IMPORTANCE_DEFAULT,
    )
    context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
}

/** Sets the alarm that fires DailyReminderReceiver every day at 20:00, from the next 20:00 on. */
fun scheduleDailyReminder(context: Context) {
    val zone = ZoneId.systemDefault()
    var first = LocalDate.now().atTime(REMINDER_TIME).atZone(zone)
    if (!first.toInstant().isAfter(java.time.Instant.now())) first = first.plusDays(1)
    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    am.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        first.toInstant().toEpochMilli(),
        AlarmManager.INTERVAL_DAY,
        reminderIntent(context),
    )
}

/** Removes the alarm set by scheduleDailyReminder. */
fun cancelDailyReminder(context: Context) {
    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    am.cancel(reminderIntent(context))
}

private fun reminderIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
    context, REMINDER_ID,
    Intent(context, DailyReminderReceiver::class.java),
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
)
