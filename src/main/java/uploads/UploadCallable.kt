// Written from its callers (SwitchedCallback kind 7): stores an upload session's progress.
package uploads

import app.rx.Completable
import java.util.concurrent.Callable
import sessionfactory.Sessions
import upload.UploadRunner

/** Kind 1 has the runner store what the session reached in preferences. */
class UploadCallable(
    @JvmField val runner: UploadRunner,
    @JvmField val session: Sessions,
    @JvmField val preferences: Any?,
    @JvmField val kind: Int,
) : Callable<Completable> {
    override fun call(): Completable = when (kind) {
        1 -> runner.store(session, preferences)
        else -> throw IllegalStateException("UploadCallable has no kind $kind")
    }
}
