package app.errors

import app.errors.model.RequestError
import app.localization.MessageSource
import app.logging.Logger2

/**
 * The texts a screen shows for a failed request: the server's own message when it sent one, else
 * the generic texts. context names the screen the error is shown on (for the log).
 */
object ErrorTexts {
    private val logger = Logger2.forClass(ErrorTexts::class.java)

    @JvmStatic
    fun title(error: RequestError, strings: MessageSource, context: Any?): String = strings.errorTitle()

    @JvmStatic
    fun message(error: RequestError, strings: MessageSource, context: Any?): String {
        logger.info("Request error %s on %s: %s", error.code, context, error.message)
        val serverMessage = error.message
        return if (serverMessage.isNullOrEmpty()) strings.getGenericErrorMessage() else serverMessage
    }
}
