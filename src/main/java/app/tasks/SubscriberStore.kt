package app.tasks

import java.util.Collections
import storedsubscribers.StoredSubscriber

/** The subscribers registered for each scope, keyed by the scope id; dispatch sends one subscriber an id. */
class SubscriberStore {
    @JvmField
    val subscribers: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap())

    fun dispatch(subscriber: Any?, id: Any?) {
        (subscriber as StoredSubscriber).accept(id)
    }
}
