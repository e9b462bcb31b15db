// Stand-in for stripe-android's host-backed auth starter, under the name the app's code uses.
package launcher

import app.host.HostSession
import host.LauncherHost
import reporting.EventReporter

/** Starts authentication attempts from the host screen itself; [reporter] is the screen's event reporter. */
class HostStarter(
    @JvmField val host: LauncherHost,
    @JvmField val reporter: EventReporter,
) : HostSession {
    override fun start(args: Any?) {
        host.start(args)
    }
}
