package app.notify;

import app.locale2.MessageRouter;

/** Holds the message router that the notification settings are read and sent through. */
public final class NotificationHolder {
    public final MessageRouter router;

    public NotificationHolder(MessageRouter router) {
        this.router = router;
    }
}
