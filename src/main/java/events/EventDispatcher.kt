package events

import app.logging.LogSink
import app.subjects.EventSubject

/**
 * Routes events: with a subject present they are logged and published to it, otherwise a handler
 * takes them. log receives a trace line per event.
 */
class EventDispatcher(
    @JvmField val log: LogSink,
    @JvmField var subject: EventSubject<Event>? = null,
) {
    override fun toString(): String = "EventDispatcher(subject=${subject != null})"
}
