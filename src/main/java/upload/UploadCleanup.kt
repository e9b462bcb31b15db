// Written from its callers (SwitchedCallback kind 7): the cleanup after an upload session.
package upload

import app.rx.Completable
import java.util.function.Supplier
import sessionfactory.Sessions

/** Gives the runner's cleanup for phase (1, then 0) of session. */
class UploadCleanup(
    @JvmField val runner: UploadRunner,
    @JvmField val session: Sessions,
    @JvmField val phase: Int,
) : Supplier<Completable> {
    override fun get(): Completable = runner.cleanup(session, phase)
}
