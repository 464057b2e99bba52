/*
 * Sets category, accent color, lock-screen visibility, the public replacement and the sound,
 * through static wrappers that each make one builder call and return its result for chaining.
 */
package notification;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Static pass-throughs to the Notification.Builder appearance setters of API 21.
 */
public abstract class NotificationBuilderStyles {
    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return builder.setCategory(category);
    }

    /**
     * argb is a packed 32-bit color int, with alpha in the high byte.
     */
    public static Notification.Builder setColor(Notification.Builder builder, int argb) {
        return builder.setColor(argb);
    }

    public static Notification.Builder setVisibility(Notification.Builder builder, int visibility) {
        return builder.setVisibility(visibility);
    }

    /**
     * publicVersion is the notification shown instead of this one on a secure lock screen when the
     * visibility hides its content.
     */
    public static Notification.Builder setPublicVersion(Notification.Builder builder, Notification publicVersion) {
        return builder.setPublicVersion(publicVersion);
    }

    /**
     * From API 26 the channel's sound takes precedence, so this setter is deprecated there; the
     * annotation only silences that warning.
     */
    @SuppressWarnings("deprecation")
    public static Notification.Builder setSound(Notification.Builder builder, Uri sound, AudioAttributes audioAttributes) {
        return builder.setSound(sound, audioAttributes);
    }
}
