package app.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
<<<<<<< HEAD
 * Starts the activity the intent names; when no app can handle it, shows the string [errorMessageId]
 * in a toast instead of crashing.
 */
fun Context.startActivitySafely(intent: Intent, errorMessageId: Int) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, errorMessageId, Toast.LENGTH_SHORT).show()
=======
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
>>>>>>> main
    }
}
