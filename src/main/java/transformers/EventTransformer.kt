package transformers

import app.session2.SessionEvent

/**
 * Turns an event's payload into the bytes sent: kind 14 writes a SessionEvent as its JSON text;
 * owner is what asked for the transport.
 */
class EventTransformer(private val owner: Any?, private val kind: Int) {
    fun apply(payload: Any?): ByteArray = when (kind) {
        14 -> (payload as SessionEvent).toJson().toString().toByteArray(Charsets.UTF_8)
        else -> throw IllegalStateException("EventTransformer kind $kind is unknown")
    }

    override fun toString(): String = "EventTransformer(kind=$kind, owner=$owner)"
}
