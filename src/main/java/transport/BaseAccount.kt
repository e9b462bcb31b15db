package transport

import app.text.LocationUpdateHandler

/** A transport's end handed to its subchannel; kind 1 drops the terminated transport. */
class BaseAccount(private val handler: LocationUpdateHandler, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            (handler.context as Subchannel).handleTerminated(handler.host as ClientTransport)
        }
    }
}
