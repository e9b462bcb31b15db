package notifications

import android.app.NotificationManager
import android.content.Context

/**
 * Gives the system notification manager of a context.
 */
class NotificationManagerWrapper(context: Context) {
    val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
