// Written from its callers (SwitchedCallback kind 7): a session side effect chosen by kind.
package sessionops

import app.functional.ThrowingRunnable
import sessionfactory.Sessions

/** Kind 8 starts the session, ahead of the run's other steps. */
class SessionAction(@JvmField val session: Sessions, @JvmField val kind: Int) : ThrowingRunnable {
    override fun run() {
        when (kind) {
            8 -> session.started = true
            else -> throw IllegalStateException("SessionAction has no kind $kind")
        }
    }
}
