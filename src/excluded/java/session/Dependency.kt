package session

import app.semaphore.Mutex
import subscribers.Subscriber

/**
 * Pairs a mutex with an optional subscriber that may be assigned later.
 */
data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null,
)
