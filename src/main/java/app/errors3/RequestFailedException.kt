package app.errors3

import java.io.IOException

/**
 * A request could not be carried out (sending failed, no response, or an error response); the
 * cause says why.
 */
class RequestFailedException(message: String, cause: Throwable?) : IOException(message, cause)
