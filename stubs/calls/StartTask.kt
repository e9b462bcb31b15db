// Stands in for gRPC's ClientCallImpl listener tasks for a call's start (headers read, messages available), run on the call executor.
package calls

/** Hands value (the call's headers or its message producer) to listener when the call executor runs it. */
class StartTask(@JvmField val listener: Any, @JvmField val value: Any?) : Runnable {
    @Volatile
    @JvmField
    var ran: Boolean = false

    // No application observer is attached to the stand-in call, so running only marks the task done.
    override fun run() {
        ran = true
    }
}
