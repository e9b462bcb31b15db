/*
 * Logs a skipped in-app message at error level with its reason and the message, then drops that
 * message's entry from the pending map keyed by its id.
 */
package app.activity2

import inappmessages.InAppMessage
import app.logging.Logger2
import app.logging.LogLevel

internal object InAppMessageLogger {

    private val LOGGER = Logger2.create(app.activity2.InAppMessageLogger::class.java)
    private val pendingMessages: MutableMap<Long, InAppMessage> = LinkedHashMap<Long, InAppMessage>()

    fun logSkippedMessage(
            reason: String,
            inAppMessage: InAppMessage,
            autoIncrementId: Long
    ) {
        app.activity2.InAppMessageLogger.LOGGER.log(
            LogLevel.ERROR,
            null,
            "Skipping in app message with reason:'{}', message:'{}'",
            reason,
            inAppMessage
        )
        // An id of 0 leaves the pending map untouched; any other id removes its entry, and an id
        // with no entry changes nothing.
        if (autoIncrementId != 0L) {
            app.activity2.InAppMessageLogger.pendingMessages.remove(autoIncrementId)
        }
    }
}
