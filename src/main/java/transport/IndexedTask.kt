package transport

import app.text.LocationUpdateHandler

/** A transport event run on the subchannel's executor; kind picks which: 16 is a transport's shutdown. */
class IndexedTask(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                val handler = target as LocationUpdateHandler
                (handler.context as Subchannel).handleShutdown(handler.host as ClientTransport, arg)
            }
            else -> throw IllegalStateException("Unknown transport task $kind")
        }
    }
}
