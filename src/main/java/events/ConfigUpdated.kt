package events

/** The event that the remote configuration has been updated (it carries nothing). */
object ConfigUpdated
