/*
 * Posts a tagged notification unless its tag is recorded as cleared, and trims older tagged
 * notifications first. The method finds a NotificationClearTracker among the app component's
 * listeners. If one is found, its cleared set can block the post. Otherwise the tag is recorded as
 * shown in the background.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.logging.Logger2
import app.notifications.NotificationClearTracker
import com.lanviren.taxi.passenger.application.PassengerApp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import avas.ride.taxi.maldives.passenger.R

object NotificationHelper {
    @JvmField val logger = Logger2.create(NotificationHelper::class.java)

    val channelIds = arrayOf(
        "channel_default",
        "channel_default_custom_sound",
        "channel_notification_center",
    )

    fun showNotification(
        context: Context,
        channelId: String,
        priority: Int,
        intent: Intent,
        tag: String,
        title: String,
        tickerText: String?,
        contentText: String?,
    ): Boolean {
        val listeners = PassengerApp.fromContext(context).appComponent.listeners
        // Takes the first listener of that type, or null when there is none.
        val tracker = listeners.find { it is NotificationClearTracker } as NotificationClearTracker?
        val clearedNotifications = tracker?.clearedNotifications
        // A null set means no tracker was found, so nothing can block the post. The record is
        // written on the io scheduler and both of its outcomes are ignored.
        if (clearedNotifications != null) {
            if (clearedNotifications.contains(tag)) {
                // Returns false and posts nothing, so a tag the user cleared stays hidden.
                return false
            }
        } else {
            Completable.fromAction { NotificationClearTracker.markShown(context, tag) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { })
        }
        // Each tag gets its own request code from its hash code. With FLAG_UPDATE_CURRENT, a
        // repeat tag refreshes its intent and does not add a new one.
        val builder = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    tag.hashCode(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setTicker(tickerText)
            .setContentTitle(title)
            .setContentText(contentText)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setPriority(priority)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(contentText)
                    .setBigContentTitle(title)
            )
        val notification = builder.build()
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        val activeNotifications = notificationManagerCompat.activeNotifications
        // Trim the active notifications down to 20
        if (activeNotifications.size > 20) {
            // Runs only when more than 20 are active. For example, with 25 active and 23 of them
            // tagged, it sorts newest first, skips 20 and cancels the 3 oldest tagged ones.
            // Untagged notifications are never cancelled.
            activeNotifications.stream()
                .filter { it.tag != null }
                .sorted { first, second -> second.postTime.compareTo(first.postTime) }
                .skip(20L)
                .forEach { notificationManagerCompat.cancel(it.tag, it.id) }
        }
        // Uses a fixed id of 0, so posting the same tag replaces that tag's notification.
        NotificationManagerCompat.from(context).notify(tag, 0, notification)
        return true
    }

}
