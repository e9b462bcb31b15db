package events

/**
 * An app event handed to the EventDispatcher; only publishable events reach the dispatcher's subject.
 */
open class Event(
    @JvmField val name: String,
    @JvmField val publishable: Boolean = true,
) {
    fun isPublishable(): Boolean = publishable

    override fun toString(): String = "Event($name)"
}
