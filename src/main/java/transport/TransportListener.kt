package transport

import rpc.CallStatus

/** Told about a client transport's life: whether it is in use, its shutdown, and its end. */
interface TransportListener {
    /** The transport went from unused to in use, or back. */
    fun updateInUse(inUse: Boolean)

    /** The transport stopped taking new calls, for [reason]; always comes before [onTerminated]. */
    fun onShutdown(reason: CallStatus)

    /** The transport has ended and released everything. */
    fun onTerminated()
}
