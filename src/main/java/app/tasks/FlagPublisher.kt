package app.tasks

import app.subjects.EventSubject

/** Publishes each new value of an on/off flag to whoever watches it. */
class FlagPublisher {
    @JvmField
    val updates = EventSubject<Boolean>()
}
