package events

import app.rx.Completable

/**
 * Handles an event when the dispatcher has no subject to publish it to.
 */
fun interface EventHandler {
    fun apply(event: Event): Completable
}
