package tracking

/**
 * Tracks an analytics event: its type, name, event and user properties, an optional timestamp in
 * epoch milliseconds and an optional callback told once the event was sent.
 */
interface EventTracker {
    fun track(
        eventType: Int,
        eventName: String,
        eventProperties: Map<Any?, Any?>,
        userProperties: Map<Any?, Any?>,
        timestamp: Long?,
        callback: Any?,
    )
}
