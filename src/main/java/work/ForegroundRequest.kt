package work

import android.app.Notification

/**
 * A request to run work in the foreground: the notification to show and its id.
 */
data class ForegroundRequest(
    @JvmField val notificationId: Int,
    @JvmField val notification: Notification,
    @JvmField val serviceType: Int = 0,
)
