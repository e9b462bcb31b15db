package app.log

import android.util.Log

/**
 * The app's own log: failures worth noting that the code recovers from.
 */
object AppLog {
    private const val TAG = "AppLog"

    fun error(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }
}
