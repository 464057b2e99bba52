package notification;

import android.app.Notification;

/**
 * Static pass-throughs to Notification.Builder setters of API 29; call them only after an
 * API-level check.
 */
public abstract class NotificationBuilderSystem {
    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        return builder.setBubbleMetadata(data);
    }
}
