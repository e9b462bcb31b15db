package work

import transport.ClientTransport
import transport.Subchannel

/** Tells a subchannel, on its executor, about one transport's state; kind 2 is the in-use change. */
class TransportStateTask(
    private val kind: Int,
    private val subchannel: Subchannel,
    private val transport: ClientTransport,
    private val flag: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> subchannel.handleInUse(transport, flag)
            else -> throw IllegalStateException("Unknown transport state task $kind")
        }
    }
}
