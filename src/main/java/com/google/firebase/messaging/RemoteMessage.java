package com.google.firebase.messaging;

import android.os.Bundle;

import app.util5.DataMap;

/**
 * Stand-in for firebase-messaging's RemoteMessage: a push message's bundle, its data (the keys that
 * are not the transport's own), its priority and its notification part when it has one.
 */
public final class RemoteMessage {

    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    /** The notification part of a message. */
    public static final class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String sound;
        private final String tag;
        private final String clickAction;

        public Notification(NotificationParams params) {
            title = params.getString("gcm.n.title");
            body = params.getString("gcm.n.body");
            icon = params.getString("gcm.n.icon");
            sound = params.getString("gcm.n.sound2") != null ? params.getString("gcm.n.sound2") : params.getString("gcm.n.sound");
            tag = params.getString("gcm.n.tag");
            clickAction = params.getString("gcm.n.click_action");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public String getSound() {
            return sound;
        }

        public String getTag() {
            return tag;
        }

        public String getClickAction() {
            return clickAction;
        }
    }

    private final Bundle bundle;
    private DataMap data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
        if (NotificationParams.isNotification(bundle)) {
            notification = new Notification(new NotificationParams(bundle));
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** The message's data: every string entry but the transport's own keys. */
    public DataMap getData() {
        if (data == null) {
            DataMap map = new DataMap();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The priority the message was sent with. */
    public int getPriority() {
        String priority = bundle.getString("google.delivered_priority");
        if (priority == null) {
            if ("1".equals(bundle.getString("google.priority_reduced"))) return PRIORITY_NORMAL;
            priority = bundle.getString("google.priority");
        }
        if ("high".equals(priority)) return PRIORITY_HIGH;
        if ("normal".equals(priority)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }
}
