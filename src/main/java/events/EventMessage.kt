package events

import app.log.LogMessage
import logging.LogMessageSource

/**
 * Builds the dispatcher's trace line for an event when it is written: kind 1 for an event published
 * to the subject, kind 2 for one passed to the handler.
 */
class EventMessage(
    @JvmField val dispatcher: EventDispatcher,
    @JvmField val event: Event,
    @JvmField val kind: Int,
) : LogMessageSource {
    override fun createMessage(): LogMessage = when (kind) {
        1 -> LogMessage("Publishing event %s", arrayOf(event))
        2 -> LogMessage("No subject, handling event %s", arrayOf(event))
        else -> throw IllegalStateException("EventMessage has no kind $kind")
    }
}
