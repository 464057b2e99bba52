/*
 * Static wrappers over NotificationManager. One reports whether this app's notifications are
 * enabled, and the other returns the app's current notification importance level.
 */
package notification;

import android.app.NotificationManager;

public abstract class NotificationManagers {
    public static boolean notificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }

    public static int importance(NotificationManager notificationManager) {
        return notificationManager.getImportance();
    }
}
