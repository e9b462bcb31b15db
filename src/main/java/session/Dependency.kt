/*
 * Pairs a coroutine mutex with an optional, replaceable subscriber reference.
 */
package session

import kotlinx.coroutines.sync.Mutex
import subscribers.SubscriberEntry.Subscriber

data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null,
)
