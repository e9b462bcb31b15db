package app.errors3

import app.stripe.model.StripeError
import java.util.Objects

/** Base type for exceptions that occur when trying to make a request to the service. */
abstract class ServiceRequestException
/**
 * Only subclasses in this module can construct it; the message falls back to the service error's
 * message when none is given.
 */
internal constructor(
  /** Error information returned by the service, if available, defaults to `null`. */
  val error: StripeError? = null,
  /** Request-id associated to the request, defaults to `null`. */
  val requestId: String? = null,
  /**
   * The status code associated with the request that triggered the failure, defaults to
   * [DEFAULT_STATUS].
   */
  val statusCode: Int = DEFAULT_STATUS,
  cause: Throwable? = null,
  message: String? = error?.message
) : Exception(message, cause) {
  // True only for 4xx codes, so a status left at DEFAULT_STATUS (0) never counts as a client
  // error.
  val clientError = statusCode in 400..<500

  /** Short name of this kind of error. */
  abstract val errorType: String

  // Ignores the cause and the concrete subclass, so two different exception types with the same
  // error, request-id, status and message compare equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ServiceRequestException) {
      return false
    }

    return error == other.error &&
      requestId == other.requestId &&
      statusCode == other.statusCode &&
      message == other.message
  }

  // Hashes exactly the fields equals compares, keeping the two consistent.
  override fun hashCode(): Int {
    return Objects.hash(error, requestId, statusCode, message)
  }

  // The request-id line comes first and is left out entirely when there is no id.
  override fun toString(): String =
    listOfNotNull(requestId?.let { "Request-id: $it" }, super.toString()).joinToString("\n")

  companion object {
    const val DEFAULT_STATUS = 0
  }
}
