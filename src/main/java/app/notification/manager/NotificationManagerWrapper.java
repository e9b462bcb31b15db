package app.notification.manager;

import android.app.NotificationManager;
import android.content.Context;

/** Holds the system notification manager of a context, for posting, cancelling and checking notifications. */
public final class NotificationManagerWrapper {

    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
