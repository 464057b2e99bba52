/*
 * Groups notifications and keeps them off paired devices through four static wrappers, each making
 * one builder call and returning its result for chaining.
 */
package notification;

import android.app.Notification;

/**
 * Static pass-throughs to the Notification.Builder grouping setters of API 20.
 */
public abstract class NotificationBuilderOptions {
    public static Notification.Builder setLocalOnly(Notification.Builder builder, boolean localOnly) {
        return builder.setLocalOnly(localOnly);
    }

    public static Notification.Builder setGroup(Notification.Builder builder, String groupKey) {
        return builder.setGroup(groupKey);
    }

    /**
     * Notifications within one group are ordered by comparing their sort keys as strings.
     */
    public static Notification.Builder setSortKey(Notification.Builder builder, String sortKey) {
        return builder.setSortKey(sortKey);
    }

    public static Notification.Builder setGroupSummary(Notification.Builder builder, boolean isGroupSummary) {
        return builder.setGroupSummary(isGroupSummary);
    }
}
