package app.play

/**
 * The completion callback of a Play-services call sent one at a time: its state holds the busy
 * flag, the queue of waiting calls and the client that sends them.
 */
interface RequestCallback {

    val state: State

    /** What the calls of one client share; guard it with synchronized(state). */
    class State(@JvmField val client: Any?, @JvmField val queue: Any?) {
        /** True while a call is out; the next one waits in the queue until this one completes. */
        @JvmField
        var inProgress: Boolean = false
    }
}
