// Written from its callers (SwitchedCallback kind 7): what runs the phases of an upload session.
package upload

import app.rx.Completable
import sessionfactory.Sessions
import uploads.UploadState

/** Runs an upload session's work: the upload phases, storing the progress, and the cleanup. */
interface UploadRunner {
    /** Runs one phase (2, 1, then 0) of the upload of state within session. */
    fun run(state: UploadState, session: Sessions, phase: Int): Completable

    /** Stores what the session reached in preferences. */
    fun store(session: Sessions, preferences: Any?): Completable

    /** Cleans up after the session (1, then 0). */
    fun cleanup(session: Sessions, phase: Int): Completable
}
