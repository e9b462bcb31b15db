package app.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Starts the activity the intent names; when no app can handle it, shows the string [errorMessageId]
 * in a toast instead of crashing.
 */
fun Context.startActivitySafely(intent: Intent, errorMessageId: Int) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, errorMessageId, Toast.LENGTH_SHORT).show()
    }
}
