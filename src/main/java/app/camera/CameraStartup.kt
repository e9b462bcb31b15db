// The start of a camera session: completes once the camera has started, so the scanner can wait for it.
package app.camera

import kotlinx.coroutines.CompletableDeferred

class CameraStartup {
    /** Completed (with null) when the camera has started. */
    val started: CompletableDeferred<Unit?> = CompletableDeferred()

    /** Suspends until the camera has started. */
    suspend fun awaitStarted() {
        started.await()
    }
}
