package notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationManagerHolder {
    public final NotificationManager manager;

    static {
        new HashSet<>();
    }

    public NotificationManagerHolder(Context context) {
        // Looks up the service by its string name. The cast assumes the service returned is a
        // NotificationManager.
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        this.manager = manager;
    }
}
