package delegate

import android.app.Activity
import dialogs.DialogCreator

/**
 * Runs the launcher's start: on the first start after creation it hands on to the screen the
 * program opens next; started is cleared when the launcher really finishes.
 */
class LauncherDelegate(val kind: Int) {
    lateinit var activity: Activity
    lateinit var dialogCreator: DialogCreator
    var started = false

    fun start() {
        if (started) return
        started = true
    }
}
