// Written from its callers (SwitchedCallback kind 7): a step of an upload run on its session.
package upload

import app.functional.ThrowingRunnable
import sessionfactory.Sessions
import uploads.UploadState

/** Kind 0 puts the run's state into the session, for the steps after it. */
class UploadStep(
    @JvmField val session: Sessions,
    @JvmField val state: UploadState,
    @JvmField val kind: Int,
) : ThrowingRunnable {
    override fun run() {
        when (kind) {
            0 -> session.state = state
            else -> throw IllegalStateException("UploadStep has no kind $kind")
        }
    }
}
