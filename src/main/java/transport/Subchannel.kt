package transport

import java.text.MessageFormat
import java.util.concurrent.Executor

/**
 * The connections to one server: the transports it opened, which of them carry calls, and the serial executor every
 * transport event runs on.
 */
class Subchannel(@JvmField val executor: Executor, @JvmField val logger: ChannelLogger, @JvmField val registry: Registry) {

    /** Listeners told about this subchannel's transports. */
    @JvmField val listeners: MutableList<TransportListener> = ArrayList()

    /** Transports that are open, in the order they were added. */
    @JvmField val transports: MutableList<ClientTransport> = ArrayList()

    /** Transports that carry at least one call. */
    @JvmField val inUse: MutableSet<ClientTransport> = LinkedHashSet()

    /** The transport new calls go to, or null while none is ready. */
    var activeTransport: ClientTransport? = null

    var shutdown = false

    fun addTransport(transport: ClientTransport) {
        transports.add(transport)
        registry.transports[transport.getLogId().id] = transport
        if (activeTransport == null) activeTransport = transport
    }

    fun handleInUse(transport: ClientTransport, used: Boolean) {
        if (used) inUse.add(transport) else inUse.remove(transport)
    }

    /** A shut-down transport takes no new calls: it stops being the active one. */
    fun handleShutdown(transport: ClientTransport, reason: Any?) {
        if (activeTransport === transport) {
            activeTransport = null
            logger.log("{0} became idle after {1}", 1, transport.getLogId(), describeStatus(reason))
        }
    }

    /** A terminated transport is dropped; the subchannel ends once it is shut down and has none left. */
    fun handleTerminated(transport: ClientTransport) {
        transports.remove(transport)
        inUse.remove(transport)
        if (activeTransport === transport) activeTransport = null
        if (shutdown && transports.isEmpty()) {
            logger.log("Terminated", 1)
        }
    }

    /** Writes log lines, formatted with MessageFormat, at or above its level. */
    class ChannelLogger(private val minLevel: Int, private val sink: (String) -> Unit) {
        fun log(pattern: String, level: Int, vararg args: Any?) {
            if (level >= minLevel) sink(MessageFormat.format(pattern, *args))
        }
    }

    /** The channel-wide registry of live transports, by log id number. */
    class Registry {
        @JvmField val transports: MutableMap<Long, ClientTransport> = java.util.concurrent.ConcurrentHashMap()
    }

    companion object {
        /** A status for the log: its text, or "OK" when there is none. */
        @JvmStatic
        fun describeStatus(status: Any?): String = status?.toString() ?: "OK"
    }
}
