package transport

/** One event to send over a transport: its payload, how urgent it is, and its product id (null for none). */
class Event(
    @JvmField val payload: Any?,
    @JvmField val priority: PriorityLevel,
    @JvmField val productId: Int?
)
