package tasks

import android.content.Context

/**
 * Start-up work run off the main thread; kind 3 loads the app's preferences from disk so the
 * screens that follow read them from memory.
 */
class BackgroundTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all
        }
    }
}
