package callbacks

import android.util.Log

/**
 * Told whether an event was handed to its transport: error is null on success. Kind 15 (session
 * events) logs a failure.
 */
class ScheduleCallback(private val kind: Int) {
    fun onSchedule(error: Exception?) {
        if (error != null) {
            Log.e(if (kind == 15) "FirebaseSessions" else "Transport", "Failed to send event", error)
        }
    }
}
