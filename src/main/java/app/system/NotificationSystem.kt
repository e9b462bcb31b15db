package app.system

import android.app.NotificationManager
import android.content.Context

/** Access to the system notification service for a context. */
class NotificationSystem(context: Context) {
    val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
