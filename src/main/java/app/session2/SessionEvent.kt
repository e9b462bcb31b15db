package app.session2

import org.json.JSONObject

/**
 * An event of the app's sessions sent to the quality backend: its type (SESSION_START), the
 * session's id, the first session's id in this run, its index and when it started (µs).
 */
data class SessionEvent(
    @JvmField val eventType: String,
    @JvmField val sessionId: String,
    @JvmField val firstSessionId: String,
    @JvmField val sessionIndex: Int,
    @JvmField val eventTimestampUs: Long
) {
    fun toJson(): JSONObject = JSONObject()
        .put("event_type", eventType)
        .put("session_data", JSONObject()
            .put("session_id", sessionId)
            .put("first_session_id", firstSessionId)
            .put("session_index", sessionIndex)
            .put("event_timestamp_us", eventTimestampUs))
}
