// Stands in for gRPC's ClientCallImpl stream-closed task, run on the call executor with the final status and trailers.
package calls

import rpc.CallMetadata
import rpc.CallStatus

class CloseTask(
    @JvmField val listener: Any,
    @JvmField val status: CallStatus,
    @JvmField val trailers: CallMetadata?,
) : Runnable {
    @Volatile
    @JvmField
    var ran: Boolean = false

    // No application observer is attached to the stand-in call, so running only marks the task done.
    override fun run() {
        ran = true
    }
}
