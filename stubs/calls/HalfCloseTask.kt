// Stands in for gRPC's ClientCallImpl stream-ready task, queued on the call executor for calls whose client streams.
package calls

class HalfCloseTask(@JvmField val listener: Any) : Runnable {
    @Volatile
    @JvmField
    var ran: Boolean = false

    // No application observer is attached to the stand-in call, so running only marks the task done.
    override fun run() {
        ran = true
    }
}
