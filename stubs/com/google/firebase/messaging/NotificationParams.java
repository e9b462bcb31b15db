package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for firebase-messaging: the notification part of a push message's bundle, the keys under
 * "gcm.n." (or the older "gcm.notification.").
 */
public final class NotificationParams {

    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    /** Whether the bundle carries a notification (its "gcm.n.e" flag is "1"). */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    /** A notification value by key ("gcm.n.title" or its older spelling). */
    public String getString(String key) {
        String value = data.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = data.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return value;
    }
}
