package app.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Starts the intent's activity; when no app can handle it, shows the message (a string resource)
 * instead of failing. True when the activity was started.
 */
fun Context.startActivitySafely(intent: Intent, errorMessageRes: Int): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, errorMessageRes, Toast.LENGTH_SHORT).show()
        false
    }
}
