package subscribers

/** A registered dependent of the sessions service: its name and the subscriber itself. */
class SubscriberEntry(@JvmField val name: String, @JvmField val subscriber: Subscriber) {
    /** Something that wants to hear about sessions. */
    interface Subscriber {
        /** Whether it may have session events sent for it. */
        fun isDataCollectionEnabled(): Boolean
    }
}
