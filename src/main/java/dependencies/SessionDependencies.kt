package dependencies

import subscribers.SubscriberEntry

/** The dependents registered with the sessions service, by name. */
object SessionDependencies {
    private val subscribers = LinkedHashMap<String, SubscriberEntry>()

    @JvmStatic
    fun register(name: String, subscriber: SubscriberEntry.Subscriber) {
        synchronized(subscribers) {
            subscribers[name] = SubscriberEntry(name, subscriber)
        }
    }

    /** A snapshot of the registered subscribers, by name. */
    @JvmStatic
    fun registeredSubscribers(): Map<String, SubscriberEntry> = synchronized(subscribers) { LinkedHashMap(subscribers) }
}
