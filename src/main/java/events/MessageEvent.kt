package events

/**
 * One-shot screen event that asks the screen to show a message text to the user.
 */
data class MessageEvent(val message: String)
