package app.tasks

import app.notifications.NotificationClearTracker

/**
 * A task that cleans up after its owner, by kind: 3 drops the dismissed-notification entries of a
 * NotificationClearTracker that are more than an hour old, and runs again a minute later on the
 * tracker's handler while the tracker keeps one.
 */
class CleanupTask(@JvmField val owner: Any, @JvmField val kind: Int) : Runnable {
    init {
        require(kind == 3) { "CleanupTask has no kind $kind" }
    }

    override fun run() {
        val tracker = owner as NotificationClearTracker
        val cleared = tracker.clearedNotifications
        if (cleared != null) {
            val oldest = System.currentTimeMillis() - RETENTION_MILLIS
            cleared.entries.removeIf { it.value <= oldest }
        }
        tracker.processorHandle?.postDelayed(this, INTERVAL_MILLIS)
    }

    companion object {
        /** How long a dismissed notification stays recorded. */
        const val RETENTION_MILLIS = 3_600_000L
        /** How often the records are cleaned. */
        const val INTERVAL_MILLIS = 60_000L
    }
}
