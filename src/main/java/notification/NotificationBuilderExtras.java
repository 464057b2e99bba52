package notification;

import android.app.Notification;

/**
 * Static pass-through to a Notification.Builder setter of API 24.
 */
public abstract class NotificationBuilderExtras {
    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] history) {
        return builder.setRemoteInputHistory(history);
    }
}
