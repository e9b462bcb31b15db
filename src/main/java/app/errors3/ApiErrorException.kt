package app.errors3

import app.stripe.model.StripeError

/** Raised for errors reported by the API; [kind] tells which kind of error it is. */
class ApiErrorException
/**
 * With no arguments this yields a CARD error with status 0 and no message.
 */
internal constructor(
  error: StripeError? = null,
  requestId: String? = null,
  statusCode: Int = ServiceRequestException.DEFAULT_STATUS,
  cause: Throwable? = null,
  message: String? = error?.message,
  /** Kind of exception associated with this API error. */
  val kind: Kind = Kind.CARD
) :
  ServiceRequestException(
    error = error,
    requestId = requestId,
    statusCode = statusCode,
    cause = cause,
    message = message
  ) {
  // The when is exhaustive over Kind, so a new Kind does not compile until it gets a name here.
  override val errorType: String
    get() =
      when (kind) {
        Kind.CARD -> "cardError"
        Kind.API -> "apiError"
        Kind.AUTH -> "authError"
        Kind.RATE_LIMIT -> "rateLimitError"
        Kind.PERMISSION -> "permissionError"
      }

  /** Kinds of [ApiErrorException] that can be encountered. */
  enum class Kind {
    API,
    AUTH,
    CARD,
    PERMISSION,
    RATE_LIMIT;
  }

  // The status comes from the kind: RATE_LIMIT gives 429, PERMISSION gives 403, and every other
  // kind, including CARD and API, gives 401.
  internal constructor(
    error: StripeError,
    message: String?,
    kind: Kind
  ) : this(
    error = error,
    requestId = message,
    message = error.message,
    kind = kind,
    statusCode =
      when (kind) {
        Kind.RATE_LIMIT -> RATE_LIMIT_STATUS
        Kind.PERMISSION -> PERMISSION_STATUS
        else -> AUTH_STATUS
      }
  )

  internal companion object {
    const val AUTH_STATUS = 401
    const val PERMISSION_STATUS = 403
    const val RATE_LIMIT_STATUS = 429
  }
}
