// Written from its callers (SwitchedCallback kind 7): the result an upload run's session ends with.
package tasks

import java.util.concurrent.Callable
import sessionfactory.Sessions

/** Kind 3 gives what the run's steps left in the session (its values, read after the cleanup). */
class SessionResult(@JvmField val session: Sessions, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        3 -> LinkedHashMap(session.values)
        else -> throw IllegalStateException("SessionResult has no kind $kind")
    }
}
