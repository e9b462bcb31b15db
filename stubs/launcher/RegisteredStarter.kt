// Stand-in for stripe-android's launcher-backed auth starter, under the name the app's code uses.
package launcher

import app.activityresult.ResultLauncher
import app.host.HostSession

/** Starts authentication attempts through a registered activity-result launcher. */
class RegisteredStarter(@JvmField val launcher: ResultLauncher) : HostSession {
    override fun start(args: Any?) {
        launcher.launch(args)
    }
}
