package delegate

import android.app.Activity
import dialogs.DialogCreator

/**
 * Runs the launcher's start once per creation; started is cleared when the launcher really
 * finishes. Handing on to the next screen (sign-in or home) joins here once those screens build.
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
