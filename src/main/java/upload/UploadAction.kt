// Written from its callers (SwitchedCallback kind 7): one upload phase, built when subscribed.
package upload

import app.rx.Completable
import java.util.function.Supplier
import sessionfactory.Sessions
import uploads.UploadState

/** Gives the runner's work for phase (2, 1 or 0) of the upload of state within session. */
class UploadAction(
    @JvmField val runner: UploadRunner,
    @JvmField val state: UploadState,
    @JvmField val session: Sessions,
    @JvmField val phase: Int,
) : Supplier<Completable> {
    override fun get(): Completable = runner.run(state, session, phase)
}
