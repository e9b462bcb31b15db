/*
 * Holds an event's session id, its timestamp and a map of additional custom keys.
 */
package analytics.eventmeta

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>
)
