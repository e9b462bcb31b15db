package transport

/** A connection a subchannel keeps to one server address; its log id names it in logs and in the channel registry. */
interface ClientTransport {

    fun getLogId(): LogId

    /** The attributes the transport learned when it connected (address, security level, …). */
    fun getAttributes(): Map<String, Any?>

    /** Identifies one transport in logs: its type name and a process-wide number. */
    class LogId(val typeName: String, val id: Long) {
        override fun toString(): String = "$typeName<$id>"
    }
}
