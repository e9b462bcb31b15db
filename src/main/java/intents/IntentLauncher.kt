package intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/** Starts an outside app's screen; when no app handles the intent, shows the given message instead. */
object IntentLauncher {

    @JvmStatic
    fun launch(context: Context, intent: Intent, errorText: String?): Boolean {
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            if (!errorText.isNullOrEmpty()) {
                Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
            }
            false
        }
    }

    @JvmStatic
    fun start(context: Context, intent: Intent, errorText: String?): Boolean = launch(context, intent, errorText)

    @JvmStatic
    fun start(context: Context, intent: Intent, errorTextId: Int): Boolean =
        launch(context, intent, context.getString(errorTextId))
}
