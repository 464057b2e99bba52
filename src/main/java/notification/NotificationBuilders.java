/*
 * Static one-line helpers that call a single setter on Notification.Builder or
 * Notification.Action.Builder. Each helper passes its arguments through unchanged and returns the
 * builder that the setter returns, so calls can be chained.
 */
package notification;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

public abstract class NotificationBuilders {
    /**
     * Sets whether the system may offer generated reply suggestions for this action.
     */
    public static Notification.Action.Builder allowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        return builder.setAllowGeneratedReplies(allow);
    }

    public static Notification.Builder customBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static Notification.Builder customContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static Notification.Builder customHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    /**
     * Sets the reply history shown in the notification, passing the array on unchanged.
     */
    public static Notification.Builder remoteInputHistory(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }

    /**
     * Sets the large icon from an Icon, not from a Bitmap.
     */
    public static Notification.Builder setLargeIcon(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }
}
