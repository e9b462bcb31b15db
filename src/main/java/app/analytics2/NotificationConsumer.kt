/*
 * Turns a value into a notification action, and the kind fixed at construction picks the branch.
 * Kind 0 takes a Repository and posts a notification on channel "channel_notification_center".
 * Tapping it opens the app's launcher activity, with a URI carrying the item id. Any other kind
 * takes an EntityId and cancels the notification tagged with that id's string and numeric id 0.
 * The show call passes the item's id string and 0, so a cancel targets the notification shown for
 * an item when the two id strings are equal.
 */
package app.analytics2

import android.net.Uri
import app.functional.ValueConsumer
import app.messages.EntityId
import app.notification.NotificationHelper
import app.notification.manager.NotificationManagerWrapper
import notification.NotificationTarget
import app.repository.Repository
import app.strings.TextFormatter

/**
 * The value given to accept must be a Repository for kind 0 and an EntityId for any other kind;
 * otherwise the cast throws ClassCastException.
 */
class NotificationConsumer(val owner: ConfigSyncPlugin, val kind: Int) : ValueConsumer<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val item = o as Repository
                val notifier = owner.sink
                val id = item.id.toString()
                val title = item.title
                val body = item.body
                // Deep link that opens the notification center on this notification.
                val deeplink = TextFormatter.concat(
                    owner.settings.scheme,
                    "NAVIGATION_INFO_TYPE=NAVIGATE_TO_NOTIFICATION_CENTER_TYPE" +
                         "&NAVIGATE_TO_NOTIFICATION_CENTER_NOTIFICATION_ID_KEY=",
                    item.id.toString()
                )
                val context = notifier.context
                // This returns null when the package has no launcher activity; then no
                // notification is shown and accept returns without error.
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                if (launchIntent != null) {
                    // Intent setters return the same intent, so these null checks pass whenever a
                    // launch intent exists.
                    val mainIntent = launchIntent.setAction("android.intent.action.MAIN")
                    if (mainIntent != null) {
                        val intent = mainIntent.addCategory("android.intent.category.LAUNCHER")
                        if (intent != null) {
                            // The launched activity receives the deep link as its data; for id 42
                            // the URI string ends in "NOTIFICATION_ID_KEY=42".
                            intent.setData(Uri.parse(deeplink))
                            when (NotificationTarget.NOTIFICATION_CENTER) {
                                // The id string and title are passed with body, and 0 is passed
                                // alongside the id; the cancel branch below looks notifications up
                                // by this same id string and 0.
                                NotificationTarget.NOTIFICATION_CENTER -> NotificationHelper.showNotification(
                                    notifier.context, "channel_notification_center",
                                    0, intent, id, title, null, body
                                )
                            }
                        }
                    }
                }
                return
            }

            else -> {
                val entityId = o as EntityId
                val notifier = owner.sink
                val id = entityId.toString()
                val context = notifier.context
                val notificationManager = NotificationManagerWrapper(context)
                // NotificationManager.cancel(tag, id) removes only the notification posted with
                // this tag and id 0; if none is showing, nothing happens.
                notificationManager.manager.cancel(id, 0)
                return
            }
        }
    }
}
