/*
 * Wraps the Notification.Builder constructor that takes a channel id, and five setters, as static
 * methods that receive the builder explicitly. No state is held: each method makes one platform
 * call and returns its result, so callers keep chaining on the value they get back.
 */
package notification;

import android.app.Notification;
import android.content.Context;

/**
 * Static pass-throughs to the Notification.Builder constructor and setters of API 26. Each setter
 * returns whatever the platform setter returns, so calls can be chained.
 */
public abstract class NotificationBuilderCompat {
    /**
     * The channel id must name a NotificationChannel the app has created, or the platform will not
     * show notifications built here.
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static Notification.Builder setBadgeIconType(Notification.Builder builder, int iconType) {
        return builder.setBadgeIconType(iconType);
    }

    public static Notification.Builder setSettingsText(Notification.Builder builder, CharSequence text) {
        return builder.setSettingsText(text);
    }

    public static Notification.Builder setShortcutId(Notification.Builder builder, String shortcutId) {
        return builder.setShortcutId(shortcutId);
    }

    /**
     * After durationMs milliseconds the platform cancels the posted notification, if it is still
     * showing.
     */
    public static Notification.Builder setTimeoutAfter(Notification.Builder builder, long durationMs) {
        return builder.setTimeoutAfter(durationMs);
    }

    public static Notification.Builder setGroupAlertBehavior(Notification.Builder builder, int groupAlertBehavior) {
        return builder.setGroupAlertBehavior(groupAlertBehavior);
    }
}
